/*
 * FlingCalculator.flingInfo's result: distance is unsigned pixels, and initialVelocity keeps the
 * fling's direction.
 */
package app.core;

/** One fling: its start velocity, total distance and duration in milliseconds. */
public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long durationMillis;

    public FlingInfo(float initialVelocity, float distance, long durationMillis) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.durationMillis = durationMillis;
    }
}
