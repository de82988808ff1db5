package app.core;

/** Gives the app's StateMonitor (see DefaultMonitorProvider). */
public interface MonitorProvider {
}
