package app.core;

/** A crash report (Crashlytics report model role), kept with its session by ReportWithSession. */
public class CrashlyticsReport {
}
