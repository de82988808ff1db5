/*
 * Pairs a stored entry with its launcher activity; aliased is not set by the constructor, so it
 * stays false until a caller sets it.
 */
package app.core;

import android.content.pm.LauncherActivityInfo;

/** A stored entry and the launcher activity it belongs to (either may be missing); aliased when matched through an activity alias. */
public final class ActivityMatch {
    public AppEntry entry;
    public LauncherActivityInfo activityInfo;
    public boolean aliased;

    public ActivityMatch(AppEntry entry, LauncherActivityInfo activityInfo) {
        this.entry = entry;
        this.activityInfo = activityInfo;
    }
}
