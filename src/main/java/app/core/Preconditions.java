/*
 * Passes the check to Guava, which throws IllegalArgumentException when the expression is false.
 */
package app.core;

/** Guava Preconditions role. */
public final class Preconditions {
    private Preconditions() {}

    public static void checkArgument(boolean expression) {
        com.google.common.base.Preconditions.checkArgument(expression);
    }
}
