package app.core;

import java.io.Closeable;

/** Kotlin's closeFinally (the close of use {}) under an obfuscated name. */
public final class DigELnY23Bbs1YYLziYX {
    private DigELnY23Bbs1YYLziYX() {}

    public static void eSJGrvKPBPitfKIQMS3pC(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
