/*
 * Holds a player core that is set after construction. checkCore repeats Kotlin's lateinit read
 * check: a null core throws UninitializedPropertyAccessException with the property's name, rather
 * than failing later with a NullPointerException.
 */
package app.core;

import kotlin.UninitializedPropertyAccessException;

/** A player whose core is set late (a Kotlin lateinit property). */
public class Player {
    public PlayerCore core;

    /** The lateinit check: reading core before it is set fails. */
    public static void checkCore(PlayerCore core) {
        if (core == null) {
            throw new UninitializedPropertyAccessException("lateinit property core has not been initialized");
        }
    }
}
