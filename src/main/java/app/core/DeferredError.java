/*
 * Keeps the first exception passed to setError and rethrows it once a 200 ms deadline, counted in
 * SystemClock elapsed time, has passed; later exceptions are added to it as suppressed.
 */
package app.core;

import android.os.SystemClock;

// -9223372036854775807L marks an unset time.
public final class DeferredError {
    public Exception error;
    public long deadline = -9223372036854775807L;
    public long checkAt = -9223372036854775807L;

    public final void setError(Exception e) {
        long now = SystemClock.elapsedRealtime();
        if (error == null) {
            error = e;
        }
        // No deadline starts while ExperimentFlags.depth is above zero, so calls then only move
        // checkAt.
        if (deadline == -9223372036854775807L && ExperimentFlags.depth.get() <= 0) {
            deadline = now + 200;
        }
        // Example: a call at 1000 ms sets deadline 1200 and checkAt 1050, then returns; a call at
        // 1250 throws and resets all three fields.
        if (deadline == -9223372036854775807L || now < deadline) {
            checkAt = now + 50;
            return;
        }
        if (error != e) {
            error.addSuppressed(e);
        }
        Exception toThrow = error;
        error = null;
        deadline = -9223372036854775807L;
        checkAt = -9223372036854775807L;
        throw sneakyThrow(toThrow);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
