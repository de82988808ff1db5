/*
 * values is one static, mutable LinkedHashMap for the whole process; mappings returns that same
 * map, so any caller's change is seen by all, and iteration follows insertion order.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Setting ids mapped to the ids they are stored under, in insertion order. */
public final class SettingsCache {
    public static final Map<String, String> values = new LinkedHashMap<>();

    private SettingsCache() {}

    public static Map<String, String> mappings() {
        return values;
    }
}
