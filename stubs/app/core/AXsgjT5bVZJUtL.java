package app.core;

import androidx.media3.common.MediaItem;

/**
 * STAND-IN for media3's MediaSource (renamed; media3-exoplayer isn't on the build): the item with the
 * data source and extractors it would be read with. The stand-in player (keBDQBdwSTtjomuPcR) plays the item's URL.
 */
public final class AXsgjT5bVZJUtL {
    public final MediaItem mediaItem;
    public final HckmWkG9HYy dataSourceFactory;
    public final yoZ28w6xS3faM6LncdHtlUFezg extractorsFactory;

    public AXsgjT5bVZJUtL(MediaItem mediaItem, HckmWkG9HYy dataSourceFactory, yoZ28w6xS3faM6LncdHtlUFezg extractorsFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }
}
