package app.core;

/** Loads content ahead of its use. */
public interface Prefetcher {
}
