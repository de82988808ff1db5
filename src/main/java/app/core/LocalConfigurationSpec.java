/*
 * An immutable value holding a media item's load settings. equals and hashCode both use all seven
 * fields, so two specs match only when every field does. The lists and the drm object are stored
 * as passed, so later changes to them also change equality.
 */
package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

/** media3 MediaItem.LocalConfiguration role: where and how to load the item, equal by value. */
public final class LocalConfigurationSpec {
    /**
     * equals calls methods on uri, streamKeys and subtitleConfigurations directly, so these must
     * not be null; the other reference fields may be null.
     */
    public final Uri uri;
    public final String mimeType;
    public final Object drmConfiguration;
    public final List streamKeys;
    public final String customCacheKey;
    public final ConfigList subtitleConfigurations;
    public final long imageDurationMs;

    public LocalConfigurationSpec(Uri uri, String mimeType, Object drmConfiguration, List streamKeys,
            String customCacheKey, ConfigList subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LocalConfigurationSpec)) {
            return false;
        }
        LocalConfigurationSpec other = (LocalConfigurationSpec) o;
        // For example, two specs that differ only in imageDurationMs, 0 and 5000, are unequal.
        return uri.equals(other.uri) && Objects.equals(mimeType, other.mimeType)
                && Objects.equals(drmConfiguration, other.drmConfiguration) && streamKeys.equals(other.streamKeys)
                && Objects.equals(customCacheKey, other.customCacheKey)
                && subtitleConfigurations.equals(other.subtitleConfigurations) && imageDurationMs == other.imageDurationMs;
    }

    @Override
    public int hashCode() {
        // imageDurationMs is boxed for Objects.hash, and null fields hash as 0.
        return Objects.hash(uri, mimeType, drmConfiguration, streamKeys, customCacheKey, subtitleConfigurations, imageDurationMs);
    }
}
