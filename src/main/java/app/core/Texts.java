/*
 * Joins with +, so a null part appears as "null" in the result.
 */
package app.core;

/** String concatenation as compiled Kotlin templates call it. */
public final class Texts {
    private Texts() {}

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
