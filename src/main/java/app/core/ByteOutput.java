/*
 * An append-only byte buffer with public bytes and size; only the first size bytes of bytes hold
 * written data.
 */
package app.core;

import java.util.Arrays;

/** kotlinx's ByteArrayOutput under another name: a growing byte buffer. */
public final class ByteOutput {
    public byte[] bytes = new byte[32];
    public int size;

    private void ensure(int more) {
        if (size + more > bytes.length) {
            // Grows to double the length, or to exactly what is needed if that is more: at 32
            // bytes with size 30, writing 10 bytes grows the array to 64.
            bytes = Arrays.copyOf(bytes, Math.max(bytes.length * 2, size + more));
        }
    }

    public void write(int b) {
        ensure(1);
        // Only the low 8 bits of b are stored.
        bytes[size++] = (byte) b;
    }

    public void write(byte[] src, int offset, int count) {
        ensure(count);
        System.arraycopy(src, offset, bytes, size, count);
        size += count;
    }

    /** Kotlin's write(buffer, offset = 0, count) with its default mask (2: offset left out). */
    public static void write(ByteOutput out, byte[] src, int count, int mask) {
        // Writing starts at offset 0 whatever the mask holds.
        out.write(src, 0, count);
    }
}
