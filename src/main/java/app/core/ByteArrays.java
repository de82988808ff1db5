/*
 * Copies bytes[from, to) into a new array; a to past the end pads with zeros, and from greater
 * than to throws.
 */
package app.core;

import java.util.Arrays;

/** Kotlin's ByteArray.copyOfRange. */
public final class ByteArrays {
    private ByteArrays() {}

    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        return Arrays.copyOfRange(bytes, from, to);
    }
}
