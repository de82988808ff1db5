package app.core;

/** The app's component (see AppComponentImpl). */
public interface AppComponent {
}
