package app.core;

import android.net.Uri;
import android.os.Handler;

import androidx.media3.common.util.Util;

/** media3's Util under an obfuscated name. */
public final class mKpySesrXqxeELxQCKaAp {
    private mKpySesrXqxeELxQCKaAp() {}

    /** inferContentTypeForUriAndMimeType: 0 DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP, 4 other (progressive). */
    public static int Qp0nBYJwFjZYZ(Uri uri, String mimeType) {
        return Util.inferContentTypeForUriAndMimeType(uri, mimeType);
    }

    /** createHandlerForCurrentOrMainLooper. */
    public static Handler ISpnF1fgTMS1BinREfaAeA6CqU(Handler.Callback callback) {
        return Util.createHandlerForCurrentOrMainLooper(callback);
    }
}
