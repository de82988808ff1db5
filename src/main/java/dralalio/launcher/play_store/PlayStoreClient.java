/*
 * Turns the callback-based referrer connection into a suspending load(). The frame's state chooses
 * where execution resumes, and the connection is parked in the frame across the wait. The result
 * is the referrer only when the service answered OK; otherwise it is null.
 */
package dralalio.launcher.play_store;

import app.core.ContinuationBase;
import app.core.PlayStoreContinuation;
import app.core.PlayStoreState;
import app.core.Results;
import app.core.SuspendMarker;
import kotlin.jvm.functions.Function1;

/**
 * Client of the Play Store install-referrer service: load() opens a connection, waits for the
 * service's answer and gives the referrer, or null when the service could not be set up.
 */
public final class PlayStoreClient {
    /** Starts a connection; the service later answers through the given state. */
    public final Function1<PlayStoreState, ?> connector;

    public PlayStoreClient(Function1<PlayStoreState, ?> connector) {
        this.connector = connector;
    }

    public Object load(ContinuationBase continuation) {
        PlayStoreContinuation frame;
        // A set top bit marks a frame that is being resumed, and clearing it leaves the step
        // number: Integer.MIN_VALUE | 1 becomes 1, so the switch goes to case 1. Any other
        // continuation gets a fresh frame at step 0.
        if (continuation instanceof PlayStoreContinuation
                && (((PlayStoreContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (PlayStoreContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new PlayStoreContinuation(this, continuation);
        }
        Object result = frame.result;
        PlayStoreState connection;
        switch (frame.state) {
            case 0:
                // Rethrows a failure that the frame was resumed with instead of carrying on.
                Results.throwOnFailure(result);
                connection = new PlayStoreState();
                connector.invoke(connection);
                // Saved before the wait so that case 1 can read it back after resume.
                frame.continuation = connection;
                frame.state = 1;
                // If the answer has already arrived, join does not suspend and execution falls
                // straight through to the return.
                if (connection.answered.join(frame) == SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                Results.throwOnFailure(result);
                connection = frame.continuation;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return connection.responseCode == PlayStoreState.OK ? connection.referrer : null;
    }
}
