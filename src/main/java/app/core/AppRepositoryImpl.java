/*
 * Three independent ObservableAppSets, each made once with the repository and never replaced,
 * since the fields are final.
 */
package app.core;

/** The app sets: apps excluded from suggestions, pinned apps and recently used apps. */
public class AppRepositoryImpl implements AppRepository {
    public final ObservableAppSet excludedApps = new ObservableAppSet();
    public final ObservableAppSet pinnedApps = new ObservableAppSet();
    public final ObservableAppSet recentApps = new ObservableAppSet();
}
