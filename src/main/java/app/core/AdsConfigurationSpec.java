/*
 * Holds no fields; EMPTY is a shared ready-made instance.
 */
package app.core;

/** media3 MediaItem.RequestMetadata role; only the empty one is used. */
public final class AdsConfigurationSpec {
    public static final AdsConfigurationSpec EMPTY = new AdsConfigurationSpec();
}
