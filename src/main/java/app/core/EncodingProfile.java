/*
 * Immutable pairing of one encoding code with the set of channel masks allowed for it; both are
 * boxed types, so either one can be null.
 */
package app.core;

import java.util.Set;

/** One audio encoding with the channel masks it can be played in (media3's AudioProfile role). */
public final class EncodingProfile {
    public final Integer encoding;
    public final Set<Integer> channelMasks;

    public EncodingProfile(Integer encoding, Set<Integer> channelMasks) {
        this.encoding = encoding;
        this.channelMasks = channelMasks;
    }
}
