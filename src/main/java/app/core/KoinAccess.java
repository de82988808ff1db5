/*
 * Implemented by anything that can hand out the app's KoinContainer for dependency lookup.
 */
package app.core;

/** koin-core's KoinComponent role under a second name. */
public interface KoinAccess {
    KoinContainer getKoin();
}
