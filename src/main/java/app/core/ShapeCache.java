package app.core;

/** The shared cache of shapes, built once through CacheHolder. */
public final class ShapeCache {
}
