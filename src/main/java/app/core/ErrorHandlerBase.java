/*
 * Abstract filter whose subclasses decide which throwables are recoverable.
 */
package app.core;

/** Base of error filters: decides whether a throwable can be recovered from. */
public abstract class ErrorHandlerBase {
    public abstract boolean isRecoverable(Throwable th);
}
