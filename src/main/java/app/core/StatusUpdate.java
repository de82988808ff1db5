/*
 * Wraps one message string; toString prints it inside StatusUpdate(...), showing a null message as
 * null.
 */
package app.core;

/** A status update that a reporter sends as a ReportMessage. */
public final class StatusUpdate {
    public final String message;

    public StatusUpdate(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "StatusUpdate(" + message + ")";
    }
}
