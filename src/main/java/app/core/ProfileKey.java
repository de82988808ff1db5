/*
 * A value key for a user profile. Equality and hash both use the handle and the index, so keys
 * built separately for the same profile match in maps and sets. Objects.equals lets a null handle
 * equal another null handle.
 */
package app.core;

import android.os.UserHandle;

import java.util.Objects;

/** The user profile an item belongs to: its handle and profile index. */
public final class ProfileKey {
    public final UserHandle handle;
    public final int index;

    public ProfileKey(UserHandle handle, int index) {
        this.handle = handle;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileKey)) return false;
        ProfileKey that = (ProfileKey) other;
        return index == that.index && Objects.equals(handle, that.handle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(handle, index);
    }
}
