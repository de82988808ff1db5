/*
 * Example: combine(0, "a", 31) is 97 * 31 = 3007. Overflow wraps, and null text throws
 * NullPointerException.
 */
package app.core;

/** One step of a data class's hashCode: (hash + text's hash) * factor. */
public final class HashCodes {
    private HashCodes() {}

    public static int combine(int hash, String text, int factor) {
        return (hash + text.hashCode()) * factor;
    }
}
