/*
 * define ignores the companion it is called on and returns a new SettingKey with the name on every
 * call.
 */
package app.core;

/** Makes setting keys (an extension on SettingKey's companion). */
public final class SettingKeys {
    private SettingKeys() {}

    public static SettingKey define(SettingKey.Companion companion, String name) {
        return new SettingKey(name);
    }
}
