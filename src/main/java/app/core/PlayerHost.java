/*
 * Immutable holder of the Context used for playback setup; it keeps a strong reference to that
 * context.
 */
package app.core;

import android.content.Context;

/** What a video's playback is set up in: the context its renderers are made with. */
public final class PlayerHost {
    public final Context context;

    public PlayerHost(Context context) {
        this.context = context;
    }
}
