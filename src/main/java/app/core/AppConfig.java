package app.core;

/** The app's configuration, handed out by ConfigProvider. */
public final class AppConfig implements StoredValue {
}
