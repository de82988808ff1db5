/*
 * Throws Kotlin's NoWhenBranchMatchedException for when-branches that should never be reached.
 */
package app.core;

/** Kotlin's failure of an exhaustive "when" that matched no branch. */
public final class ExhaustiveChecks {
    private ExhaustiveChecks() {}

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
