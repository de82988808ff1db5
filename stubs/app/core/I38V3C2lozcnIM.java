package app.core;

/** STAND-IN for media3's ProgressiveMediaSource.Factory (renamed): sources of single files (mp4, webm...). */
public final class I38V3C2lozcnIM extends e9fJL0XUTzHArph55XdC1p {
    public I38V3C2lozcnIM(HckmWkG9HYy dataSourceFactory, yoZ28w6xS3faM6LncdHtlUFezg extractorsFactory) {
        super(dataSourceFactory, extractorsFactory);
    }
}
