/*
 * Shared constants holding three LockMode values, numbered 0 to 2.
 */
package app.core;

public abstract class LockModes {

    public static final LockMode MODE_SHARED = new LockMode(1);

    public static final LockMode MODE_EXCLUSIVE = new LockMode(2);

    public static final LockMode MODE_DEFAULT = new LockMode(0);
}
