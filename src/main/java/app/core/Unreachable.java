/*
 * fail never returns: it always throws NoWhenBranchMatchedException, with no message.
 */
package app.core;

/** A when over all constants found none (Kotlin's NoWhenBranchMatchedException). */
public final class Unreachable {
    private Unreachable() {}

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
