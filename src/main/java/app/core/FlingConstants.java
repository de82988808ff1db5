/*
 * About 2.358; flingInfo's exponents divide by this value minus one.
 */
package app.core;

/** Constants of the Android fling spline. */
public final class FlingConstants {
    private FlingConstants() {}

    public static final double decelerationRate = Math.log(0.78) / Math.log(0.9);
}
