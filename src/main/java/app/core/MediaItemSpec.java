/*
 * Immutable description of a media item: an id, metadata, an optional local configuration, and
 * clipping, live and ads settings. fromUri builds one from a string with an empty id and freshly
 * built default metadata and clipping. It attaches a local configuration only when the string is
 * non-null. hashCode dereferences mediaId, clippingProperties, mediaMetadata and liveConfiguration
 * directly, so those must be non-null before a spec is hashed.
 */
package app.core;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MediaItemSpec {
    public final ClippingProperties clippingProperties;
    public final LiveConfigurationSpec liveConfiguration;
    public final MetadataSpec mediaMetadata;
    public final AdsConfigurationSpec adsConfiguration;
    public final String mediaId;
    public final LocalConfigurationSpec localConfiguration;

    public static MediaItemSpec fromUri(String string) {
        MetadataBuilder metadataBuilder = new MetadataBuilder();
        new OptionsBuilder();
        List list = Collections.EMPTY_LIST;
        List entries = EntryLists.EMPTY;
        ConfigList configs = ConfigList.DEFAULT;
        ClippingBuilder clippingBuilder = new ClippingBuilder();
        AdsConfigurationSpec adsConfiguration = AdsConfigurationSpec.EMPTY;
        long l = -9223372036854775807L;
        // A null string leaves uri null, so fromUri(null) yields a spec whose localConfiguration
        // is null, which both equals and hashCode accept.
        Uri uri = string == null ? null : Uri.parse(string);
        LocalConfigurationSpec localConfiguration = uri != null
                ? new LocalConfigurationSpec(uri, null, null, list, null, configs, l)
                : null;
        // The id is the empty string rather than null because hashCode calls mediaId.hashCode()
        // without a null check.
        return new MediaItemSpec("", new MetadataSpec(metadataBuilder), localConfiguration,
                new ClippingProperties(clippingBuilder), LiveConfigurationSpec.DEFAULT, adsConfiguration);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MediaItemSpec)) {
            return false;
        }
        MediaItemSpec other = (MediaItemSpec)object;
        // mediaMetadata and clippingProperties are compared with a direct equals call, so a null
        // in this object throws instead of returning false.
        if (!(Objects.equals(this.mediaId, other.mediaId) && this.mediaMetadata.equals(other.mediaMetadata) && Objects.equals(this.localConfiguration, other.localConfiguration) && this.clippingProperties.equals(other.clippingProperties) && Objects.equals(this.liveConfiguration, other.liveConfiguration) && Objects.equals(this.adsConfiguration, other.adsConfiguration))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int n = this.mediaId.hashCode() * 31;
        int localHash = this.localConfiguration != null ? this.localConfiguration.hashCode() : 0;
        // adsConfiguration is left out of the hash, which stays consistent with equals because
        // objects equal in every field still agree on the five hashed ones.
        return ((((n + localHash) * 31 + this.clippingProperties.hashCode()) * 31 + this.mediaMetadata.hashCode()) * 31 + this.liveConfiguration.hashCode()) * 31;
    }

    static {
        // Runs once when the class loads, building default metadata and clipping objects and
        // calling the key preparation helpers with indices 0 through 5.
        MetadataBuilder metadataBuilder = new MetadataBuilder();
        new OptionsBuilder();
        List list = Collections.EMPTY_LIST;
        List entries = EntryLists.EMPTY;
        ConfigList configs = ConfigList.DEFAULT;
        ClippingBuilder clippingBuilder = new ClippingBuilder();
        AdsConfigurationSpec adsConfiguration = AdsConfigurationSpec.EMPTY;
        new MetadataSpec(metadataBuilder);
        new ClippingProperties(clippingBuilder);
        LiveConfigurationSpec liveConfiguration = LiveConfigurationSpec.DEFAULT;
        TextUtil.prepareKeys(0, 1, 2, 3, 4);
        KeyUtil.prepareKey(5);
    }

    /**
     * Stores every argument as given with no null checks, so the hashing and equality rules decide
     * which arguments may be null.
     */
    public MediaItemSpec(String string, MetadataSpec mediaMetadata, LocalConfigurationSpec localConfiguration, ClippingProperties clippingProperties, LiveConfigurationSpec liveConfiguration, AdsConfigurationSpec adsConfiguration) {
        this.mediaId = string;
        this.localConfiguration = localConfiguration;
        this.clippingProperties = clippingProperties;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.adsConfiguration = adsConfiguration;
    }
}
