package app.core;

/** STAND-IN for media3's DefaultMediaSourceFactory (renamed): sources of adaptive streams (DASH, HLS...). */
public final class mAVSkKtJhUe6Pt extends e9fJL0XUTzHArph55XdC1p {
    public mAVSkKtJhUe6Pt(HckmWkG9HYy dataSourceFactory, yoZ28w6xS3faM6LncdHtlUFezg extractorsFactory) {
        super(dataSourceFactory, extractorsFactory);
    }
}
