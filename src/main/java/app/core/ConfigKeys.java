package app.core;

/** Keys of configuration entries. */
public final class ConfigKeys {
    private ConfigKeys() {}

    /** Marks an ads-configuration attribute in a Layout. */
    public static final Object adsConfigurationKey = new Object();
}
