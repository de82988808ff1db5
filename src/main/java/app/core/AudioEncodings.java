/*
 * Tells PCM encodings apart from compressed ones by comparing against the five platform PCM
 * constants.
 */
package app.core;

import android.media.AudioFormat;

/** Audio encoding checks. */
public final class AudioEncodings {
    private AudioEncodings() {}

    public static boolean isPcmEncoding(int encoding) {
        // Any other value, such as `ENCODING_AC3` or an unknown int, gives false.
        return encoding == AudioFormat.ENCODING_PCM_8BIT
                || encoding == AudioFormat.ENCODING_PCM_16BIT
                || encoding == AudioFormat.ENCODING_PCM_24BIT_PACKED
                || encoding == AudioFormat.ENCODING_PCM_32BIT
                || encoding == AudioFormat.ENCODING_PCM_FLOAT;
    }
}
