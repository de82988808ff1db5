/*
 * Writes SQL bind placeholders into a builder.
 */
package app.core;

/** Room's StringUtil. */
public final class StringUtil {
    private StringUtil() {}

    /** appendPlaceholders: count "?" separated by commas. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        // A count of 3 appends ?,?,? and zero or less appends nothing.
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
    }
}
