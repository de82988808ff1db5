/*
 * unreachable always throws NoWhenBranchMatchedException, with no message, and never returns.
 */
package app.core;

/** The failure of a Kotlin "when" with no branch taken. */
public final class WhenChecks {
    private WhenChecks() {}

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
