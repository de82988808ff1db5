package app.core;

/** A video ready to be prepared: its item, its media source (null for a progressive item without a data source), settings and renderers. */
public final class PlaybackSetup {
    /** No setup flags. */
    public static final int DEFAULT_FLAGS = 0;

    public final PRmMc4s76bAVqtIpa45fkafV1P mediaItem;
    public final AXsgjT5bVZJUtL mediaSource;
    public final Oa7QWi3NbvTO config;
    public final FixedRenderers renderers;

    public PlaybackSetup(PRmMc4s76bAVqtIpa45fkafV1P mediaItem, AXsgjT5bVZJUtL mediaSource, Oa7QWi3NbvTO config, FixedRenderers renderers) {
        this.mediaItem = mediaItem;
        this.mediaSource = mediaSource;
        this.config = config;
        this.renderers = renderers;
    }
}
