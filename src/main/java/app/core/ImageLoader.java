package app.core;

/** Loads and caches images; one per app (DI module). */
public final class ImageLoader implements ImageCache {
}
