/*
 * Holds one reply from the referrer service and signals it through a job. finish() stores the code
 * and the referrer before it completes answered, so code that awaits the job reads both fields
 * already set.
 */
package app.core;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/** One connection to the Play Store referrer service; the service answers through finish(). */
public final class PlayStoreState {
    public static final int OK = 0;

    public final CompletableJob answered = JobKt.Job(null);
    /**
     * Stays -1 until finish() runs, which keeps it distinct from OK.
     */
    public int responseCode = -1;
    public String referrer;

    public void finish(int responseCode, String referrer) {
        this.responseCode = responseCode;
        this.referrer = referrer;
        answered.complete();
    }
}
