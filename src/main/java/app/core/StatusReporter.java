/*
 * Keeps the ReportSink it sends through, set once at construction.
 */
package app.core;

/** Sends status updates to its channel (SuspendTask case 20). */
public final class StatusReporter {
    public final ReportSink channel;

    public StatusReporter(ReportSink channel) {
        this.channel = channel;
    }
}
