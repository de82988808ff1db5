/*
 * Singleton that builds one AppConfig when constructed, keeps it in a ValueHolder, and returns it
 * from get().
 */
package app.core;

public final class ConfigProvider implements HermeticFileOverrides {
    public static final ConfigProvider INSTANCE = new ConfigProvider();
    public final ValueHolder holder;

    public ConfigProvider() {
        AppConfig config = new AppConfig();
        holder = new ValueHolder(config);
    }

    @Override
    public final Object get() {
        return (AppConfig) holder.value;
    }
}
