/*
 * Caches the weather-enabled switch from SharedPreferences in a public field. The constructor
 * reads it once, and later changes to the stored value show up only after refresh.
 */
package app.core;

import android.content.SharedPreferences;

/** State of the weather settings; refresh() reads the stored switch again. */
public final class WeatherState {
    public final SharedPreferences prefs;
    public final FlagSet flags;
    public final WeatherProvider weatherProvider;
    public boolean enabled;

    public WeatherState(SharedPreferences prefs, FlagSet flags, WeatherProvider weatherProvider) {
        this.prefs = prefs;
        this.flags = flags;
        this.weatherProvider = weatherProvider;
        refresh();
    }

    public void refresh() {
        // A missing key reads as false, so weather starts off disabled.
        enabled = prefs.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false);
    }
}
