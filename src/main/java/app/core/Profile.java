/*
 * An immutable pair of a user handle and its profile index. It defines no equals, so two objects
 * with the same values are different keys in a map.
 */
package app.core;

import android.os.UserHandle;

/** The profile a LauncherAppCache loads entries for: user handle and profile index. */
public class Profile {
    public final UserHandle handle;
    public final int index;

    public Profile(UserHandle handle, int index) {
        this.handle = handle;
        this.index = index;
    }
}
