/*
 * Declaration order fixes the ordinals: CHANGELOG is 0 and CHANNEL_VERSION is 1.
 */
package app.core;

/** Kinds of screens a CacheKeyProvider can build or key. */
public enum ScreenType {
    CHANGELOG,
    CHANNEL_VERSION
}
