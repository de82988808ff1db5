/*
 * Joins with +, so a null part appears as the text "null".
 */
package app.core;

/** A string concatenation: three parts joined. */
public final class TextJoiner {
    private TextJoiner() {}

    public static String join(Object first, String second, String third) {
        return first + second + third;
    }
}
