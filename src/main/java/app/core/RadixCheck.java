/*
 * Returns the radix unchanged when Kotlin accepts it; otherwise Kotlin's check throws.
 */
package app.core;

/** Kotlin's checkRadix under another name. */
public final class RadixCheck {
    private RadixCheck() {}

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
