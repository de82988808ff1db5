/*
 * Both methods build an AppItem the same way, taking the component from the package and class
 * names and the user from the stored serial.
 */
package app.core;

import android.content.ComponentName;
import android.os.UserManager;

/** Builds app items from snapshot apps and from stored item rows, resolving user serials. */
public class ItemFactory {
    public final UserManager userManager;

    public ItemFactory(UserManager userManager) {
        this.userManager = userManager;
    }

    public AppItem createApp(AppInfo app) {
        // getUserForSerialNumber gives null when no user has that serial, and the item then
        // carries a null user.
        return new AppItem(app.id, new ComponentName(app.packageName, app.className),
                userManager.getUserForSerialNumber(app.serial), app.label, app.flags, app.launchCount);
    }

    public LauncherItem createFromRecord(ItemRecord record) {
        return new AppItem(record.id, new ComponentName(record.packageName, record.className),
                userManager.getUserForSerialNumber(record.serial), record.label, record.flags, record.launchCount);
    }
}
