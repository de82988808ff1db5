package app.core;

/** Sends result updates to its channel (SuspendTask case 22). */
public final class ResultReporter {
    public final ReportSink channel;

    public ResultReporter(ReportSink channel) {
        this.channel = channel;
    }
}
