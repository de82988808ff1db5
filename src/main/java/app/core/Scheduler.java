package app.core;

/** Schedules the app's jobs. */
public class Scheduler {
}
