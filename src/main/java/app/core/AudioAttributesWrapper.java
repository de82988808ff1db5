/*
 * Holds a usage and a content type as the platform's `AudioAttributes` int constants, and turns
 * them into a platform `AudioAttributes`.
 */
package app.core;

import android.media.AudioAttributes;

/** Playback audio attributes (media3's AudioAttributes role): usage and content type. */
public final class AudioAttributesWrapper {
    public final int usage;
    public final int contentType;

    public AudioAttributesWrapper(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }

    public AudioAttributes toPlatformAttributes() {
        // Builds a new platform object on every call and passes the ints to the builder unchecked.
        return new AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build();
    }
}
