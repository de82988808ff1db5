/*
 * An immutable flag saying whether a contact's profile is the work profile.
 */
package app.core;

/** The profile a contact belongs to. */
public final class ProfileInfo {
    public final boolean isWork;

    public ProfileInfo(boolean isWork) {
        this.isWork = isWork;
    }
}
