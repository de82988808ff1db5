/*
 * Turns a fling's start velocity into how far and how long it travels, through a logarithmic
 * deceleration scaled by friction and the density-based physicalCoefficient.
 */
package app.core;

/** Android's scroller fling physics (Compose's FlingCalculator role): velocity -> distance and duration. */
public final class FlingCalculator implements StoredValue {
    public final float friction;
    public final float physicalCoefficient;

    /** density is the screen density (1 = 160 dpi); Android's scroll friction is 0.015. */
    public FlingCalculator(float friction, float density) {
        this.friction = friction;
        // Earth gravity (m/s^2) * inches per meter * pixels per inch * 0.84.
        this.physicalCoefficient = 9.80665f * 39.37f * density * 160f * 0.84f;
    }

    public double splineDeceleration(float velocity) {
        // A velocity of zero gives log(0), minus infinity, which flingInfo's exponentials turn
        // into distance 0 and duration 0.
        return Math.log(0.35f * Math.abs(velocity) / (double) (friction * physicalCoefficient));
    }

    public FlingInfo flingInfo(float velocity) {
        double l = splineDeceleration(velocity);
        double rate = FlingConstants.decelerationRate;
        // Example: with density 1, friction 0.015 and velocity 1000, the log is about -0.80,
        // giving about 194 px over about 555 ms. Distance is never negative; the direction stays
        // only in initialVelocity.
        return new FlingInfo(
            velocity,
            (float) (friction * physicalCoefficient * Math.exp(rate / (rate - 1.0) * l)),
            (long) (1000.0 * Math.exp(l / (rate - 1.0))));
    }
}
