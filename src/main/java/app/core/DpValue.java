/*
 * Immutable dp wrapper; converting it to pixels needs the display density.
 */
package app.core;

/** A length in density-independent pixels (Compose's Dp role). */
public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }
}
