/*
 * Immutable holder for one int, fixed when it is built.
 */
package app.core;

/** Int seed at the bottom of a registry binding chain. */
public final class Level {
    public final int value;

    public Level(int value) {
        this.value = value;
    }
}
