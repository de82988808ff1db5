package app.core;

import android.content.Context;
import android.os.Handler;

import androidx.media3.common.C;

/** STAND-IN for media3's DefaultRenderersFactory (renamed; no real renderer here): one renderer per track type. */
public final class L5bvBznfgQgk9WsZQd0Q4 {
    public final Context context;

    public L5bvBznfgQgk9WsZQd0Q4(Context context) {
        this.context = context;
    }

    /** createRenderers: video, audio, text and metadata, each with its event output. */
    public IXaDARCpjOuaX[] dGWCTak8irmR(Handler handler, DispatchCallback video, DispatchListener audio, DispatchOutput text, DispatchOutput metadata) {
        return new IXaDARCpjOuaX[] {new IXaDARCpjOuaX(C.TRACK_TYPE_VIDEO, video), new IXaDARCpjOuaX(C.TRACK_TYPE_AUDIO, audio),
                new IXaDARCpjOuaX(C.TRACK_TYPE_TEXT, text), new IXaDARCpjOuaX(C.TRACK_TYPE_METADATA, metadata)};
    }
}
