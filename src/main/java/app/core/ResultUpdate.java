/*
 * Carries one message; toString shows it as ResultUpdate(message).
 */
package app.core;

/** A result update that a reporter sends as a ReportMessage. */
public final class ResultUpdate {
    public final String message;

    public ResultUpdate(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ResultUpdate(" + message + ")";
    }
}
