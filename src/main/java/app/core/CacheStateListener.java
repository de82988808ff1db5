package app.core;

/** Asked about the state of cached data. */
public interface CacheStateListener {
}
