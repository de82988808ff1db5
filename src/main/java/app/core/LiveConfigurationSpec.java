/*
 * The constructor is private, so DEFAULT, which wraps LiveConfiguration.UNSET, is the only
 * instance and every caller shares it.
 */
package app.core;

import androidx.media3.common.MediaItem;

/** media3 MediaItem.LiveConfiguration role; DEFAULT holds the unset live settings. */
public final class LiveConfigurationSpec {
    public static final LiveConfigurationSpec DEFAULT = new LiveConfigurationSpec(MediaItem.LiveConfiguration.UNSET);

    public final MediaItem.LiveConfiguration live;

    private LiveConfigurationSpec(MediaItem.LiveConfiguration live) {
        this.live = live;
    }
}
