package app.core;

/** Cache of loaded images as the DI module binds it (ImageLoader answers for it). */
public interface ImageCache {
}
