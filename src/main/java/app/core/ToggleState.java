/*
 * Holds two SettingValue toggles side by side. The static items array lists property references to
 * them by name and getter signature, and Companion is the single companion instance.
 */
package app.core;

import dralalio.launcher.settings.SettingValue;

/** State of a pair of toggle settings. */
public final class ToggleState {
    public static final ToggleStateCompanion Companion = new ToggleStateCompanion();
    /**
     * Order matches the fields: index 0 is firstToggle and index 1 is secondToggle.
     */
    public static final PropertyRef[] items = {
        new PropertyRef(ToggleState.class, "firstToggle", "getFirstToggle()Ljava/lang/Boolean;"),
        new PropertyRef(ToggleState.class, "secondToggle", "getSecondToggle()Ljava/lang/Boolean;")
    };

    public final SettingValue firstToggle;
    public final SettingValue secondToggle;

    public ToggleState(SettingValue firstToggle, SettingValue secondToggle) {
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
    }
}
