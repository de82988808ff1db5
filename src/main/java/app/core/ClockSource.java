/*
 * The default method needs the implementing object to be a TimeChangeMonitor, or the cast throws
 * ClassCastException.
 */
package app.core;

/** Gives the current day from the local date-time a TimeChangeMonitor keeps. */
public interface ClockSource {
    /** The local date as an epoch day (days since 1970-01-01). */
    default int currentDay() {
        // For example, 1970-01-02 gives 1.
        return (int) ((TimeChangeMonitor) this).dateTime.toLocalDate().toEpochDay();
    }
}
