package app.core;

/** The app's analytics; events are logged through EventLogging on its Companion. */
public final class Analytics {
    public static final Companion Companion = new Companion();

    private Analytics() {}

    public static final class Companion {
        private Companion() {}
    }
}
