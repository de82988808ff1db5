package app.core;

/** The launcher's item loader; awaitLoaded blocks until its first load has finished. */
public interface LauncherLoader {
    void awaitLoaded();
}
