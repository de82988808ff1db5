/*
 * Fetches the UserManager once, in the constructor, and answers serial lookups and work-profile
 * checks from it.
 */
package app.core;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

/** UserProvider on the system's UserManager. */
public final class UserProviderImpl implements UserProvider {
    private final UserManager userManager;

    public UserProviderImpl(Context context) {
        this.userManager = context.getSystemService(UserManager.class);
    }

    /** The user with the given serial number, or null when there is none. */
    public UserHandle getUserHandle(long serial) {
        return userManager.getUserForSerialNumber(serial);
    }

    /** Whether a profile other than the launcher's own (a work profile) exists. */
    public boolean hasWorkProfile() {
        // The profile list includes the calling user, so a size above one means at least one extra
        // profile. For example, a personal profile plus a work profile gives 2.
        return userManager.getUserProfiles().size() > 1;
    }
}
