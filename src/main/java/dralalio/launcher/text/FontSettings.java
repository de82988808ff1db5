/*
 * Caches the hybrid-mode font flag from preferences. The constructor reads it once, and reload()
 * must be called to pick up a later change.
 */
package dralalio.launcher.text;

import android.content.SharedPreferences;

/** The custom-font settings, read from the preferences; reload() reads them again after a change. */
public final class FontSettings {
    public final SharedPreferences preferences;
    public boolean useHybridMode;

    public FontSettings(SharedPreferences preferences) {
        this.preferences = preferences;
        reload();
    }

    public void reload() {
        // A missing key reads as false.
        useHybridMode = preferences.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", false);
    }
}
