/*
 * Holds the raw 64 bits in a signed long, so unsigned values above Long.MAX_VALUE read here as
 * negative numbers.
 */
package app.core;

/** Kotlin's ULong box under another name: the bits of an unsigned 64-bit value. */
public final class UnsignedLongValue {
    public final long value;

    public UnsignedLongValue(long value) {
        this.value = value;
    }
}
