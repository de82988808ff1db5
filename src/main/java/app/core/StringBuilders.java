/*
 * Holds two small helpers: a three-part string join and a one-key boolean preference write.
 */
package app.core;

/** String-building helpers of Kotlin's compiled string templates. */
public final class StringBuilders {
    private StringBuilders() {}

    /** The three parts joined in order, as a template "prefix$value suffix" builds them. */
    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** Stores a boolean preference under key (SharedPreferences.edit { putBoolean(key, value) }). */
    public static void putBoolean(android.content.SharedPreferences prefs, String key, boolean value) {
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // with no result.
        prefs.edit().putBoolean(key, value).apply();
    }
}
