/*
 * Checks that offset and byteCount describe a slice inside size, throwing
 * ArrayIndexOutOfBoundsException otherwise.
 */
package app.core;

/** okio's Util.checkOffsetAndCount. */
public final class RangeChecks {
    private RangeChecks() {}

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values gives a negative number when either is negative; comparing size -
        // offset rather than offset + byteCount avoids overflow. Example: size 10, offset 4,
        // byteCount 7 fails because 6 < 7.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    "size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
