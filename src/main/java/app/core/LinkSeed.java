/*
 * Boxes a single int in a final field, so the value never changes after construction.
 */
package app.core;

/** Int seed at the bottom of a registry binding chain. */
public final class LinkSeed {
    public final int value;

    public LinkSeed(int value) {
        this.value = value;
    }
}
