package app.core;

import android.content.Context;
import android.os.Handler;

import androidx.media3.common.C;

/** STAND-IN for media3's DefaultRenderersFactory (no real renderer here): one renderer per track type. */
public final class DefaultRenderersFactory {
    public final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }

    /** One renderer each for video, audio, text and metadata, with its event output. */
    public TrackRenderer[] createRenderers(Handler handler, DispatchCallback video, DispatchListener audio, DispatchOutput text, DispatchOutput metadata) {
        // Always exactly four renderers here; media3's factory also adds others, such as a
        // camera-motion renderer.
        return new TrackRenderer[] {new TrackRenderer(C.TRACK_TYPE_VIDEO, video), new TrackRenderer(C.TRACK_TYPE_AUDIO, audio),
                new TrackRenderer(C.TRACK_TYPE_TEXT, text), new TrackRenderer(C.TRACK_TYPE_METADATA, metadata)};
    }
}
