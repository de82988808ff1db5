/*
 * Holds remote setting values in a plain mutable HashMap and reads them by name.
 */
package app.core;

/** Settings handed to a state holder; Companion is its companion object. */
public class Settings {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}
    }

    /** Remote setting values by name. */
    public final java.util.Map<String, Object> values = new java.util.HashMap<>();

    /** The named setting as a Long, or null when it is missing or not a number. */
    public Long getLong(String name) {
        Object value = values.get(name);
        // Any Number is narrowed with longValue, so 2.9 gives 2 and a Double beyond the long range
        // gives Long.MAX_VALUE; a string such as "5" gives null.
        return value instanceof Number ? ((Number) value).longValue() : null;
    }
}
