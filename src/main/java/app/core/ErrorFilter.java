/*
 * Overrides the recoverability check with a body that throws NullPointerException on every call.
 */
package app.core;

public final class ErrorFilter extends ErrorHandlerBase {
    @Override
    public final boolean isRecoverable(Throwable th) {
        throw null;
    }
}
