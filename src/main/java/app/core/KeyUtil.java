/*
 * Converts an int field id into the compact string that media3 uses as its Bundle key.
 */
package app.core;

import androidx.media3.common.util.Util;

/** Bundle-key helper (media3 Util.intToStringMaxRadix role). */
public final class KeyUtil {
    private KeyUtil() {}

    public static String prepareKey(int field) {
        return Util.intToStringMaxRadix(field);
    }
}
