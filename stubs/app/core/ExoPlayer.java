package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import androidx.media3.common.Player;

import java.io.IOException;

/**
 * STAND-IN for the media3 player (Player role) of the onboarding video: the stream can't be
 * fetched and no renderer runs here. It "plays" a silent clip of DURATION_MS on a main-looper clock:
 * idle, buffering (LOAD_MS), ready (playing or paused), ended; a source other than http(s) fails.
 */
public class ExoPlayer {
    public static final int STATE_IDLE = 1, STATE_BUFFERING = 2, STATE_READY = 3, STATE_ENDED = 4;
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final long LOAD_MS = 1000, DURATION_MS = 12000;

    public interface Listener {
        void onChanged(ExoPlayer player);

        void onError(Exception error);
    }

    public Listener listener;
    /**
     * Time runs on the main looper's clock, so the clip advances only when the test idles or
     * advances that clock; media3 plays on its own playback thread in real time.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String url;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long position;
    private long startedAt = -1;
    private final Runnable end = () -> {
        position = DURATION_MS;
        setState(STATE_ENDED);
    };

    public ExoPlayer(String url) {
        this.url = url;
    }

    /** No frames are drawn: there is no renderer here. */
    public void setVideoSurfaceView(SurfaceView view) {}

    public void prepare() {
        if (state != STATE_IDLE) return;
        setState(STATE_BUFFERING);
        handler.postDelayed(() -> {
            // Only http and https load here; media3's player also reads file, asset and content
            // URIs.
            if (url.startsWith("https://") || url.startsWith("http://")) {
                setState(STATE_READY);
            } else {
                setState(STATE_IDLE);
                listener.onError(new IOException("Unsupported source: " + url));
            }
        }, LOAD_MS);
    }

    public void play() {
        playWhenReady = true;
        sync();
    }

    public void pause() {
        playWhenReady = false;
        sync();
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        setState(STATE_IDLE);
    }

    public void seekTo(long positionMs) {
        position = Math.max(0, Math.min(positionMs, DURATION_MS));
        if (startedAt >= 0) startedAt = SystemClock.uptimeMillis();
        setState(state == STATE_ENDED ? STATE_READY : state);
    }

    /** Every command needs the loaded clip. */
    public boolean isCommandAvailable(int command) {
        // The command argument is ignored; in media3, commands such as prepare and play/pause are
        // available before the media loads.
        return state == STATE_READY || state == STATE_ENDED;
    }

    /** TIME_UNSET until the clip is loaded. */
    public long getDuration() {
        return isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM) ? DURATION_MS : TIME_UNSET;
    }

    public int getPlaybackState() {
        return state;
    }

    public boolean isPlaying() {
        return state == STATE_READY && playWhenReady;
    }

    public long getCurrentPosition() {
        return startedAt < 0 ? position : Math.min(DURATION_MS, position + SystemClock.uptimeMillis() - startedAt);
    }

    private void setState(int newState) {
        state = newState;
        sync();
    }

    // Runs or stops the clock to match the state, then tells the listener.
    private void sync() {
        handler.removeCallbacks(end);
        if (!isPlaying() && startedAt >= 0) {
            position = getCurrentPosition();
            startedAt = -1;
        } else if (isPlaying()) {
            if (startedAt < 0) startedAt = SystemClock.uptimeMillis();
            handler.postDelayed(end, DURATION_MS - getCurrentPosition());
        }
        if (listener != null) listener.onChanged(this);
    }
}
