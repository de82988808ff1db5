/*
 * Wraps a fresh media3 MediaMetadata.Builder in a package-private field that MetadataSpec builds
 * from.
 */
package app.core;

import androidx.media3.common.MediaMetadata;

/** media3 MediaMetadata.Builder role. */
public final class MetadataBuilder {
    final MediaMetadata.Builder builder = new MediaMetadata.Builder();
}
