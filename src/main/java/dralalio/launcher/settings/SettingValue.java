/*
 * Writes one preference key. set() uses putInt for an Integer and putBoolean for anything else,
 * then applies the edit.
 */
package dralalio.launcher.settings;

import android.content.SharedPreferences;

/** A setting kept under one preference key (the settings states' property delegate); set() stores a new value. */
public final class SettingValue {
    public final SharedPreferences preferences;
    public final String key;

    public SettingValue(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public void set(Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Any value that is not an Integer must be a Boolean. Another type fails the cast, and
            // null fails unboxing; either way it throws before anything is written.
            editor.putBoolean(key, (Boolean) value);
        }
        editor.apply();
    }
}
