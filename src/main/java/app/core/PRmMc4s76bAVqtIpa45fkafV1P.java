package app.core;

import androidx.media3.common.MediaItem;

/** media3's MediaItem under an obfuscated name, over the real one. */
public final class PRmMc4s76bAVqtIpa45fkafV1P {
    public final MediaItem item;
    /** localConfiguration. */
    public final VPxdmkMoTj5 NVWQvD8H2vJcbyV7SixvZuivwhwJ;

    private PRmMc4s76bAVqtIpa45fkafV1P(MediaItem item) {
        this.item = item;
        this.NVWQvD8H2vJcbyV7SixvZuivwhwJ = item.localConfiguration == null ? null : new VPxdmkMoTj5(item.localConfiguration);
    }

    /** fromUri. */
    public static PRmMc4s76bAVqtIpa45fkafV1P eSJGrvKPBPitfKIQMS3pC(String uri) {
        return new PRmMc4s76bAVqtIpa45fkafV1P(MediaItem.fromUri(uri));
    }
}
