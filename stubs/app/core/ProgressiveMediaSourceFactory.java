package app.core;

/** STAND-IN for media3's ProgressiveMediaSource.Factory: sources of single files (mp4, webm...). */
public final class ProgressiveMediaSourceFactory extends MediaSourceFactory {
    public ProgressiveMediaSourceFactory(DataSourceFactory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        super(dataSourceFactory, extractorsFactory);
    }
}
