/*
 * An unchecked exception carrying a message and two independent flags fixed at construction.
 * Callers read the flags through isThrottled and isRecoverable, and any combination can be built,
 * including both true.
 */
package dralalio.launcher.util.exception;

/**
 * A failed sync call. Throttled: the server asked to slow down; recoverable: it may succeed once the
 * sync is ready again (e.g. back online).
 */
public class PvException extends RuntimeException {
    private final boolean throttled;
    private final boolean recoverable;

    public PvException(String message, boolean throttled, boolean recoverable) {
        super(message);
        this.throttled = throttled;
        this.recoverable = recoverable;
    }

    public boolean isThrottled() {
        return throttled;
    }

    public boolean isRecoverable() {
        return recoverable;
    }
}
