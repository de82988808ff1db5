/*
 * Keys are told apart by name, but equals is not overridden, so two keys with the same name are
 * different map keys.
 */
package app.core;

/** The key of one stored setting, by name (DataStore's Preferences.Key role). */
public final class SettingKey {
    public static final Companion Companion = new Companion();

    public final String name;

    public SettingKey(String name) {
        this.name = name;
    }

    /**
     * Exists as the receiver of SettingKeys.define; the private constructor keeps Companion the
     * only instance.
     */
    public static final class Companion {
        private Companion() {}
    }
}
