/*
 * Its static report passes a failed Result's exception to Logger.report along with the given sink;
 * a success is left alone.
 */
package app.core;

/** Sends result updates to its channel (SuspendTask case 22). */
public final class ResultReporter {
    public final ReportSink channel;

    public ResultReporter(ReportSink channel) {
        this.channel = channel;
    }

    /** Reports a failed result to the sink; a success passes. */
    public static void report(Result<?> result, Object sink, Object unused) {
        if (result.value instanceof kotlin.Result.Failure) {
            Logger.report(sink, ((kotlin.Result.Failure) result.value).exception);
        }
    }
}
