package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Kotlin's Charsets under an obfuscated name. */
public final class lviNnu0IVEJqXPdKDs4Foc {
    private lviNnu0IVEJqXPdKDs4Foc() {}

    /** UTF_8. */
    public static final Charset eSJGrvKPBPitfKIQMS3pC = StandardCharsets.UTF_8;
}
