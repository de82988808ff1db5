/*
 * Immutable holder of a user's serial number as a long; nothing is looked up here.
 */
package app.core;

/** The launcher's current user, by serial number. */
public class User {
    public final long id;

    public User(long id) {
        this.id = id;
    }
}
