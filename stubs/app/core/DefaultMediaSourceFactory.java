package app.core;

/** STAND-IN for media3's DefaultMediaSourceFactory: sources of adaptive streams (DASH, HLS...). */
public final class DefaultMediaSourceFactory extends MediaSourceFactory {
    /**
     * Unlike media3's, it never inspects the item's URI or MIME type to choose DASH, HLS or
     * progressive.
     */
    public DefaultMediaSourceFactory(DataSourceFactory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        super(dataSourceFactory, extractorsFactory);
    }
}
