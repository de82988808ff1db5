/*
 * Writes one CBOR initial byte, then its argument bytes most significant first, to a ByteOutput.
 */
package app.core;

/** CBOR's item head: the major type with the value inline (< 24) or in 1, 2, 4 or 8 bytes. */
public final class HeaderWriter {
    private HeaderWriter() {}

    /** value is unsigned; majorType is already shifted (0, 32, ..., 224). */
    public static void writeHeader(ByteOutput out, long value, int majorType) {
        if (Long.compareUnsigned(value, 24) < 0) {
            out.write(majorType | (int) value);
            return;
        }
        // Example: 500 needs 2 bytes, so the head is majorType|25 followed by 0x01 and 0xF4.
        // Trailing zeros map 1, 2, 4 and 8 to 24..27. Negative longs count as unsigned and take 8
        // bytes.
        int bytes = (value >>> 8) == 0 ? 1 : (value >>> 16) == 0 ? 2 : (value >>> 32) == 0 ? 4 : 8;
        out.write(majorType | (24 + Integer.numberOfTrailingZeros(bytes)));
        for (int i = bytes - 1; i >= 0; i--) {
            out.write((int) (value >>> (8 * i)));
        }
    }
}
