package app.core;

/** TimeChangeMonitor's companion; it has no members. */
public final class TimeChangeMonitorCompanion {
}
