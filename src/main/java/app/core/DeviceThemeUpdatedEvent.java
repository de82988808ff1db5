package app.core;

/** The device's light/dark theme changed. */
public final class DeviceThemeUpdatedEvent {
}
