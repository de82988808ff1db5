/*
 * Bundles the dependencies that package reconciliation needs so they can be passed as one object;
 * it only holds them and has no behaviour of its own.
 */
package app.core;

import android.content.pm.PackageManager;

/**
 * What package reconciliation works with: package manager, users, launcher apps, pinned items,
 * the model loader and the launcher database.
 */
public class LauncherContext {
    public final PackageManager packageManager;
    /**
     * userCache, launcherApps and pinnedItems are held as plain Object, so code that uses them has
     * to cast them to their real types.
     */
    public final Object userCache;
    public final Object launcherApps;
    public final Object pinnedItems;
    public final ModelLoader loader;
    public final LauncherDatabase database;

    public LauncherContext(PackageManager packageManager, Object userCache, Object launcherApps, Object pinnedItems, ModelLoader loader, LauncherDatabase database) {
        this.packageManager = packageManager;
        this.userCache = userCache;
        this.launcherApps = launcherApps;
        this.pinnedItems = pinnedItems;
        this.loader = loader;
        this.database = database;
    }
}
