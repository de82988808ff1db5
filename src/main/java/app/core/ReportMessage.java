/*
 * An immutable pair of a kind number and an untyped payload.
 */
package app.core;

/** One report on a ReportChannel: kind 1 is a status, 2 an error, 3 a result update. */
public final class ReportMessage {
    public final int kind;
    public final Object payload;

    public ReportMessage(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
