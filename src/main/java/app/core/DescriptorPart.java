/*
 * Immutable holder of one int, set at construction.
 */
package app.core;

/** Int seed at the bottom of a registry binding chain. */
public final class DescriptorPart {
    public final int value;

    public DescriptorPart(int value) {
        this.value = value;
    }
}
