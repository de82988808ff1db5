/*
 * Each instance holds a new media3 builder, reachable only within this package.
 */
package app.core;

import androidx.media3.common.MediaItem;

/** media3 MediaItem.ClippingConfiguration.Builder role. */
public final class ClippingBuilder {
    final MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
}
