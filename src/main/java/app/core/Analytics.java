/*
 * Logs screen events by formatting them into one string that is handed to EventLogging together
 * with the Companion.
 */
package app.core;

/** The app's analytics; events are logged through EventLogging on its Companion. */
public final class Analytics {
    public static final Companion Companion = new Companion();
    public static final Analytics INSTANCE = new Analytics();

    /** Logs an event about a screen; the mask marks defaulted arguments (params unset). */
    public static void logEvent(int mask, String event, String screen, Object params) {
        // Joins event and screen with a space and appends the params' text only when params is
        // non-null; for example, event "open", screen "home" and no params give "open home".
        EventLogging.logEvent(Companion, event + " " + screen + (params != null ? " " + params : ""));
    }

    private Analytics() {}

    public static final class Companion {
        private Companion() {}
    }
}
