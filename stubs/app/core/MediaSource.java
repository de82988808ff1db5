package app.core;

import androidx.media3.common.MediaItem;

/**
 * STAND-IN for media3's MediaSource (media3-exoplayer isn't on the build): the item with the
 * data source and extractors it would be read with. The stand-in ExoPlayer plays the item's URL.
 */
public final class MediaSource {
    /**
     * A final holder of its parts, whereas media3's MediaSource is an interface that loads and
     * prepares media.
     */
    public final MediaItem mediaItem;
    public final DataSourceFactory dataSourceFactory;
    public final ExtractorsFactory extractorsFactory;

    public MediaSource(MediaItem mediaItem, DataSourceFactory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }
}
