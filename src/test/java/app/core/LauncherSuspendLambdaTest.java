/*
 * LauncherSuspendLambda picks its behaviour from the last constructor argument, and each case
 * below is invoked once. The test then checks the preference the case writes and any flag bits or
 * state fields it changes. Every case shares one settings file and one FlagSet, so later checks
 * see the writes made earlier.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import dralalio.launcher.settings.SettingValue;
import dralalio.launcher.text.FontSettings;
import dralalio.launcher.text.TextHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherSuspendLambdaTest {
    /**
     * The prefix for namespaced keys; the SettingValue cases use the bare names given to them.
     */
    private static final String KEY = "dralalio.launcher.key.";

    @Test
    public void eachSwitchWritesItsPreferenceAndFlags() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        prefs.edit().putBoolean(KEY + "CALENDAR_EVENTS_ENABLED", true).apply();
        FlagSet flags = new FlagSet();

        // Case 0 starts from CALENDAR_EVENTS_ENABLED true, leaves it false and sets bit 1 of the
        // shared flags.
        new LauncherSuspendLambda(true, new CalendarSettingsState(prefs, flags), null, 0).invoke(null, null, null);
        assertFalse(prefs.getBoolean(KEY + "CALENDAR_EVENTS_ENABLED", true));
        assertEquals(1L, flags.bits);

        new LauncherSuspendLambda(new ItemsState(new SettingValue(prefs, "items")), null, 1).invoke(null, true, null);
        // Case 1 with true stores 2 under items.
        assertEquals(2, prefs.getInt("items", 0));

        FontSettings fonts = new FontSettings(prefs);
        // Case 2 writes the hybrid-mode pref and also updates the FontSettings object.
        new LauncherSuspendLambda(new TextHolder(fonts), null, 2).invoke(null, true, null);
        assertTrue(prefs.getBoolean(KEY + "CUSTOM_FONT_USE_HYBRID_MODE", false));
        assertTrue(fonts.useHybridMode);

        new LauncherSuspendLambda(new ListState(new SettingValue(prefs, "list")), null, 3).invoke(null, true, null);
        assertTrue(prefs.getBoolean("list", false));

        LauncherSuspendLambda widget = new LauncherSuspendLambda(3, null);
        // The two-argument form returns a Boolean: true for an ActiveWidget and false for a plain
        // WidgetState.
        assertEquals(true, widget.invoke(false, new ActiveWidget(), null));
        assertEquals(false, widget.invoke(false, new WidgetState(), null));

        ToggleState toggles = new ToggleState(new SettingValue(prefs, "first"), new SettingValue(prefs, "second"));
        // Case 5 with false writes true to the first setting and never writes the second.
        new LauncherSuspendLambda(false, toggles, null, 5).invoke(null, null, null);
        assertTrue(prefs.getBoolean("first", false));
        assertFalse(prefs.contains("second"));

        new LauncherSuspendLambda(new BatteryState(prefs), null, 6).invoke(null, true, null);
        assertTrue(prefs.getBoolean(KEY + "SHOW_BATTERY", false));

        WeatherEntry last = new WeatherEntry(null);
        WeatherEntry current = new WeatherEntry(new WeatherEntry(last));
        WeatherState weather = new WeatherState(prefs, flags, () -> current);
        new LauncherSuspendLambda(weather, null, 7).invoke(null, true, null);
        assertTrue(prefs.getBoolean(KEY + "WEATHER_ENABLED", false));
        assertTrue(weather.enabled);
        // Case 7 adds bit 1024 to the 1 already set by case 0, so the flags build up.
        assertEquals(1L | 1024L, flags.bits);
        // current.next now skips the middle entry and points straight at last.
        assertSame(last, current.next);
    }
}
