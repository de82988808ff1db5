/*
 * Pairs the settings screen's SharedPreferences with its change flags; both references are fixed
 * at construction.
 */
package app.core;

import android.content.SharedPreferences;

/** State of the calendar settings screen: its preferences and change flags. */
public final class CalendarSettingsState {
    public final SharedPreferences prefs;
    public final FlagSet flags;

    public CalendarSettingsState(SharedPreferences prefs, FlagSet flags) {
        this.prefs = prefs;
        this.flags = flags;
    }
}
