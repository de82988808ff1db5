/*
 * One value type serves two uses. A settings state is built from preferences, with level null and
 * charging false. A battery reading is built from a level string and a charging flag. Equality and
 * hashing cover all three fields.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.Objects;

/**
 * State of the battery settings: the preferences the battery switch writes; or a battery reading
 * (BatteryReceiver): the level as "NN%" and whether it charges.
 */
public class BatteryState {
    public final SharedPreferences prefs;
    public final String level;
    public final boolean charging;

    public BatteryState(SharedPreferences prefs) {
        this(prefs, null, false);
    }

    public BatteryState(String level, boolean charging) {
        this(null, level, charging);
    }

    private BatteryState(SharedPreferences prefs, String level, boolean charging) {
        this.prefs = prefs;
        this.level = level;
        this.charging = charging;
    }

    @Override
    public boolean equals(Object other) {
        // Two readings of "45%" while charging are equal whatever their instances; a settings
        // state with non-null prefs never equals a reading, whose prefs are null.
        return other instanceof BatteryState && Objects.equals(prefs, ((BatteryState) other).prefs)
                && Objects.equals(level, ((BatteryState) other).level) && charging == ((BatteryState) other).charging;
    }

    @Override
    public int hashCode() {
        return Objects.hash(prefs, level, charging);
    }
}
