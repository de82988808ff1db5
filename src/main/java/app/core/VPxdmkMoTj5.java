package app.core;

import android.net.Uri;

import androidx.media3.common.MediaItem;

/** media3's MediaItem.LocalConfiguration under an obfuscated name: the uri and mime type. */
public final class VPxdmkMoTj5 {
    /** uri. */
    public final Uri eSJGrvKPBPitfKIQMS3pC;
    /** mimeType. */
    public final String NVWQvD8H2vJcbyV7SixvZuivwhwJ;

    public VPxdmkMoTj5(MediaItem.LocalConfiguration configuration) {
        this.eSJGrvKPBPitfKIQMS3pC = configuration.uri;
        this.NVWQvD8H2vJcbyV7SixvZuivwhwJ = configuration.mimeType;
    }
}
