/*
 * Thin pass-through to UserManager. Each method forwards to the matching UserManager call and
 * keeps nothing of its own between calls.
 */
package app.core;

import android.os.UserHandle;
import android.os.UserManager;

import java.util.List;

/** The device's user profiles and their serial numbers (through UserManager). */
public class UserCache {
    public final UserManager userManager;

    public UserCache(UserManager userManager) {
        this.userManager = userManager;
    }

    public long getSerialNumber(UserHandle user) {
        return userManager.getSerialNumberForUser(user);
    }

    public UserHandle getUserForSerial(long serial) {
        // UserManager returns null when no user has that serial.
        return userManager.getUserForSerialNumber(serial);
    }

    public List<UserHandle> getUserProfiles() {
        // The list includes the calling user's own profile along with any managed ones.
        return userManager.getUserProfiles();
    }
}
