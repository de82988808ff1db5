/*
 * Joins numbers and text, or cuts text to a length.
 */
package app.core;

/** String concatenation helpers (compiled string templates). */
public final class StringFormatter {
    private StringFormatter() {}

    /** Returns prefix + first + middle + second + suffix. */
    public static String format(int first, int second, String prefix, String middle, String suffix) {
        // format(3, 4, "(", ", ", ")") gives (3, 4).
        return prefix + first + middle + second + suffix;
    }

    /** The text cut to at most maxLength characters. */
    public static String format(int maxLength, String text) {
        // format(3, "abcdef") gives abc; a negative maxLength throws
        // StringIndexOutOfBoundsException.
        return text.length() > maxLength ? text.substring(0, maxLength) : text;
    }
}
