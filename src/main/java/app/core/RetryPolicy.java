/*
 * Holds an attempt limit fixed at construction; nothing here checks its range.
 */
package app.core;

/** How often an operation may be tried before it gives up. */
public final class RetryPolicy {
    public final int maxAttempts;

    public RetryPolicy(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }
}
