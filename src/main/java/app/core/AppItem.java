/*
 * A launcher app item for one user, keyed by kind and stored id, whose flag bits decide whether it
 * is enabled and visible.
 */
package app.core;

import android.content.ComponentName;
import android.os.UserHandle;

/** An app in the launcher's list (key kind 2, id of its stored row) for one user. */
public class AppItem extends LauncherItem {
    public final ComponentName component;
    public final UserHandle user;
    public final PackageUser profile;
    public final int flags;

    public AppItem(int id, ComponentName component, UserHandle user, String label, int flags, int launchCount) {
        super(new ItemKey(ItemKey.KIND_APP, id), label, launchCount);
        this.component = component;
        this.user = user;
        // The profile pairs the package with the user, so the same package under two users gives
        // two different profiles.
        this.profile = new PackageUser(component.getPackageName(), user);
        this.flags = flags;
    }

    @Override
    public boolean isEnabled() {
        // Enabled unless the DISABLED bit is set; flags of 0, for example, make the item both
        // enabled and visible.
        return (flags & ItemFlags.DISABLED) == 0;
    }

    public boolean isVisible() {
        // Visible unless the APP_HIDDEN bit is set; this is checked apart from the enabled test,
        // so a hidden app can still be enabled.
        return (flags & ItemFlags.APP_HIDDEN) == 0;
    }
}
