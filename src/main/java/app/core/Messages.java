/*
 * Builds text by plain concatenation. The int comes first in the parameters but last in the
 * result, and a null text gives "null5".
 */
package app.core;

/** Message building (outlined string concatenations). */
public final class Messages {
    private Messages() {}

    /** Appends the value to the text, e.g. ("Unknown visibility ", 5) gives "Unknown visibility 5". */
    public static String withValue(int value, String text) {
        return text + value;
    }
}
