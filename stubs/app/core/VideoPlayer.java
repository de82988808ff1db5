package app.core;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * STAND-IN for the app's video player factory (media3 ExoPlayer with a DASH source): creates a
 * session that loads the URL at once and is stopped when the scope ends.
 */
public final class VideoPlayer {

    /** defaults: the default-argument mask; this stand-in has no further settings. */
    public static VideoSession createSession(VideoPlayer factory, String url, CoroutineScope scope,
            Function1<? super Throwable, kotlin.Unit> onError, int defaults) {
        VideoSession session = new VideoSession(url, onError);
        session.player.prepare();
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.invokeOnCompletion(cause -> {
                session.stop();
                return kotlin.Unit.INSTANCE;
            });
        }
        return session;
    }
}
