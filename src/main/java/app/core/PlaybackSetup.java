/*
 * Bundles what one video needs before it is prepared: the media item, its source, the
 * track-selection parameters and the renderers. All four references are set once. mediaSource may
 * be null, so code that prepares playback has to check it before use.
 */
package app.core;

import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackSelectionParameters;

/** A video ready to be prepared: its item, its media source (null for a progressive item without a data source), settings and renderers. */
public final class PlaybackSetup {
    /** No setup flags. */
    public static final int DEFAULT_FLAGS = 0;

    public final MediaItem mediaItem;
    public final MediaSource mediaSource;
    public final TrackSelectionParameters config;
    public final FixedRenderers renderers;

    public PlaybackSetup(MediaItem mediaItem, MediaSource mediaSource, TrackSelectionParameters config, FixedRenderers renderers) {
        this.mediaItem = mediaItem;
        this.mediaSource = mediaSource;
        this.config = config;
        this.renderers = renderers;
    }
}
