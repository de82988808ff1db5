/*
 * Every method has a default, so an implementation overrides only what it supports; a type left
 * unsupported gets no screen and no key, is unavailable and is never stale.
 */
package app.core;

/** Provides screens for screen types: builds them, says which are available, keys and staleness. */
public interface CacheKeyProvider {

    default Screen createScreen(ScreenType type, ScreenArgs args) {
        return null;
    }

    default boolean isAvailable(ScreenType type) {
        return false;
    }

    default CacheKey computeKey(ScreenType type, ScreenArgs args) {
        return null;
    }

    default boolean isStale(ScreenType type) {
        return false;
    }
}
