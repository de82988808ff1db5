/*
 * Calls build once, at construction, and keeps the result. equals and hashCode both defer to
 * MediaMetadata, so they stay consistent with each other.
 */
package app.core;

import androidx.media3.common.MediaMetadata;

/** media3 MediaMetadata role: the metadata built from a MetadataBuilder, equal by value. */
public final class MetadataSpec {
    public final MediaMetadata metadata;

    public MetadataSpec(MetadataBuilder builder) {
        this.metadata = builder.builder.build();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MetadataSpec && metadata.equals(((MetadataSpec) o).metadata);
    }

    @Override
    public int hashCode() {
        return metadata.hashCode();
    }
}
