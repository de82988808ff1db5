package app.core;

/** Where diagnostics read cached data from. */
public interface CacheSource {
}
