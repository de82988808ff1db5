package app.core;

import java.io.InputStream;
import java.io.OutputStream;

/** Kotlin's InputStream.copyTo under an obfuscated name. */
public final class km1Xx0gLflvjdx3Wn43BzO {
    private km1Xx0gLflvjdx3Wn43BzO() {}

    public static long eSJGrvKPBPitfKIQMS3pC(InputStream in, OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}
