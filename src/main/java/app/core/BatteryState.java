package app.core;

import android.content.SharedPreferences;

/** State of the battery settings: the preferences the battery switch writes. */
public class BatteryState {
    public final SharedPreferences prefs;

    public BatteryState(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
