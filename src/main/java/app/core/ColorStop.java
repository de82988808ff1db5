/*
 * Wraps one type value, shifted left by 32, as used in ColorUtils.stops.
 */
package app.core;

/** Compose TextUnitType role: the type bits of a packed text unit. */
public final class ColorStop {
    public final long type;

    public ColorStop(long type) {
        this.type = type;
    }
}
