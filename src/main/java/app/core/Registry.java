package app.core;

import java.time.temporal.ChronoField;

/** Date format step that appends the two-digit day of the month. */
public class Registry {
    public static void register(SerialBuilder builder) {
        builder.options.builder.appendValue(ChronoField.DAY_OF_MONTH, 2);
    }

    /** Items registered by key, shared with the caches built over it. */
    public final java.util.Map<Object, Object> itemMap = new java.util.HashMap<>();
}
