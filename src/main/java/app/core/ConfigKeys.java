/*
 * Holds shared keys; adsConfigurationKey is a bare Object, so only this exact instance matches it,
 * and CONFIG is one ContextKey instance.
 */
package app.core;

/** Keys of configuration entries. */
public final class ConfigKeys {
    private ConfigKeys() {}

    /** Marks an ads-configuration attribute in a Layout. */
    public static final Object adsConfigurationKey = new Object();

    /** The key of a ContextOwner's AppConfig. */
    public static final ContextKey CONFIG = new ContextKey("config");
}
