package app.core;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * STAND-IN for the app's video session over a media3 player (see ExoPlayer). Its state is
 * DefaultAnimationMode until the clip first plays, then PlaybackResumed, PlaybackPaused or
 * PlaybackCompleted; errors go to the callback given at creation.
 */
public final class VideoSession extends VideoController implements ExoPlayer.Listener {
    public final MutableStateFlow<AnimationMode> state = StateFlowKt.MutableStateFlow(DefaultAnimationMode.INSTANCE);
    private final Function1<? super Throwable, kotlin.Unit> onError;

    VideoSession(String url, Function1<? super Throwable, kotlin.Unit> onError) {
        super(new ExoPlayer(url));
        this.onError = onError;
        player.listener = this;
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    @Override
    public void onChanged(ExoPlayer p) {
        if (p.isPlaying()) {
            state.setValue(PlaybackResumed.INSTANCE);
        } else if (p.getPlaybackState() == ExoPlayer.STATE_ENDED) {
            state.setValue(PlaybackCompleted.INSTANCE);
        } else if (state.getValue() == PlaybackResumed.INSTANCE) {
            state.setValue(PlaybackPaused.INSTANCE);
        }
    }

    @Override
    public void onError(Exception error) {
        onError.invoke(error);
    }
}
