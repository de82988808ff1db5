/*
 * Identifies a package for one user and compares by value, so it works as a map or set key.
 */
package app.core;

import android.os.UserHandle;

import java.util.Objects;

/** A package installed for one user; equal when both parts are. */
public final class PackageUser {
    public final String packageName;
    public final UserHandle user;

    public PackageUser(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PackageUser)) return false;
        PackageUser that = (PackageUser) other;
        // Objects.equals and Objects.hash accept nulls, so null parts compare and hash without
        // throwing, and equal objects always share a hash.
        return Objects.equals(packageName, that.packageName) && Objects.equals(user, that.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, user);
    }
}
