/*
 * Describes what the audio output can play: the encoding profiles, formats and channel masks given
 * at construction. It also keeps a static table of pass-through surround encodings and their
 * channel ceilings. No capability detection happens here, so callers build the set and read its
 * fields.
 */
package app.core;

import android.media.AudioFormat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The audio output's capabilities (media3's AudioCapabilities role): encoding profiles and channel masks. */
public final class AudioCapabilitySet {
    /** Surround encodings the app can pass through, with their maximum channel count. */
    public static final Map<Integer, Integer> ENCODING_CHANNEL_LIMITS = new HashMap<>();

    static {
        // Keys are `AudioFormat` encoding constants and values are channel counts, so looking up
        // any encoding not listed, such as a PCM one, gives null.
        ENCODING_CHANNEL_LIMITS.put(AudioFormat.ENCODING_AC3, 6);
        ENCODING_CHANNEL_LIMITS.put(AudioFormat.ENCODING_AC4, 6);
        ENCODING_CHANNEL_LIMITS.put(AudioFormat.ENCODING_DTS, 6);
        ENCODING_CHANNEL_LIMITS.put(AudioFormat.ENCODING_E_AC3_JOC, 6);
        ENCODING_CHANNEL_LIMITS.put(AudioFormat.ENCODING_E_AC3, 8);
        ENCODING_CHANNEL_LIMITS.put(AudioFormat.ENCODING_DTS_HD, 8);
        ENCODING_CHANNEL_LIMITS.put(AudioFormat.ENCODING_DOLBY_TRUEHD, 8);
    }

    public final ReadOnlyList<EncodingProfile> profiles;
    public final ReadOnlyList<?> formats;
    public final List<Integer> channelMasks;

    /**
     * The raw lists are stored as given, so the element types of `profiles` and `formats` hold
     * only if the caller's lists hold them.
     */
    @SuppressWarnings("unchecked")
    public AudioCapabilitySet(ReadOnlyList profiles, ReadOnlyList formats, List<Integer> channelMasks) {
        this.profiles = profiles;
        this.formats = formats;
        this.channelMasks = channelMasks;
    }
}
