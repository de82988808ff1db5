package app.core;

import androidx.media3.common.MediaItem;

/** STAND-IN for media3's MediaSource.Factory (renamed): makes a source reading an item with its data source and extractors. */
public abstract class e9fJL0XUTzHArph55XdC1p {
    private final HckmWkG9HYy dataSourceFactory;
    private final yoZ28w6xS3faM6LncdHtlUFezg extractorsFactory;

    protected e9fJL0XUTzHArph55XdC1p(HckmWkG9HYy dataSourceFactory, yoZ28w6xS3faM6LncdHtlUFezg extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    /** createMediaSource. */
    public AXsgjT5bVZJUtL MvWg2UJfvpqZ1TQACM1oNW7w1gG(MediaItem mediaItem) {
        return new AXsgjT5bVZJUtL(mediaItem, dataSourceFactory, extractorsFactory);
    }
}
