/*
 * Builds the clipping configuration once, at construction, and compares by it.
 */
package app.core;

import androidx.media3.common.MediaItem;

/** media3 MediaItem.ClippingProperties role: the clipping built from a ClippingBuilder, equal by value. */
public final class ClippingProperties {
    public final MediaItem.ClippingConfiguration clipping;

    public ClippingProperties(ClippingBuilder builder) {
        this.clipping = builder.builder.build();
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal when their built configurations are equal, so separate builders
        // set up the same way give equal properties; hashCode follows the same value.
        return o instanceof ClippingProperties && clipping.equals(((ClippingProperties) o).clipping);
    }

    @Override
    public int hashCode() {
        return clipping.hashCode();
    }
}
