/*
 * Delegates to the stdlib: true for empty text or whitespace only.
 */
package app.core;

/** Kotlin's String.isBlank. */
public final class StringChecks {
    private StringChecks() {}

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
