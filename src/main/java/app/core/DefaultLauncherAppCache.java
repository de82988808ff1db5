/*
 * allApps defaults to copyAppList, whose raw ArrayList is taken as AppItem entries without a
 * check.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** A launcher app cache as diagnostics read it: all its apps. */
public interface DefaultLauncherAppCache {
    ArrayList copyAppList();

    default List<AppItem> allApps() {
        return copyAppList();
    }
}
