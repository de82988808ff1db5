/*
 * Appends text and one quote character to the builder, which stays changed, and returns all its
 * text.
 */
package app.core;

/** String helpers. */
public final class StringUtils {
    private StringUtils() {}

    /** The builder's text followed by text and the closing quote. */
    public static String appendQuoted(StringBuilder builder, String text, char quote) {
        return builder.append(text).append(quote).toString();
    }
}
