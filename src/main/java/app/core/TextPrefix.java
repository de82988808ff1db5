/*
 * The int is written in decimal, so of("n", 5, "s") gives "n5s".
 */
package app.core;

/** A string concatenation: text, number, text. */
public final class TextPrefix {
    private TextPrefix() {}

    public static String of(String head, int value, String tail) {
        return head + value + tail;
    }
}
