/*
 * Immutable error text; toString gives, for example, ErrorUpdate(disk full), or ErrorUpdate(null)
 * when there is no message.
 */
package app.core;

/** An error update that a reporter sends as a ReportMessage. */
public final class ErrorUpdate {
    public final String message;

    public ErrorUpdate(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorUpdate(" + message + ")";
    }
}
