package app.core;

/** An R8 string-concatenation outline: text, number, text. */
public final class TextPrefix {
    private TextPrefix() {}

    public static String of(String head, int value, String tail) {
        return head + value + tail;
    }
}
