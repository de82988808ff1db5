/*
 * Thrown from a `when` that no branch matched; `fail` never returns normally, it always throws.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's exhaustive-when failure. */
public final class Assertions {
    private Assertions() {}

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
