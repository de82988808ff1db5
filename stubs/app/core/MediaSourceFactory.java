package app.core;

import androidx.media3.common.MediaItem;

/** STAND-IN for media3's MediaSource.Factory: makes a source reading an item with its data source and extractors. */
public abstract class MediaSourceFactory {
    private final DataSourceFactory dataSourceFactory;
    private final ExtractorsFactory extractorsFactory;

    protected MediaSourceFactory(DataSourceFactory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    /**
     * Gives the same plain source for every item; media3's factories each build a loadable source
     * of their own type.
     */
    public MediaSource createMediaSource(MediaItem mediaItem) {
        return new MediaSource(mediaItem, dataSourceFactory, extractorsFactory);
    }
}
