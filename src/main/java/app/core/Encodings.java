/*
 * Exposes the JDK's UTF-8 Charset constant as a shared static field.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Kotlin's Charsets.UTF_8. */
public final class Encodings {
    public static final Charset charset = StandardCharsets.UTF_8;

    private Encodings() {}
}
