/*
 * A mutable pair of animation floats; both are seeded from one constructor value and then changed
 * separately through the setters.
 */
package app.core;

/** Animation settings: the fraction to animate to and the duration; both start at the given value. */
public final class AnimationParams {
    public float fraction;
    public float duration;

    /**
     * For example, new AnimationParams(0f) gives a fraction of 0 and a duration of 0 until either
     * setter is called.
     */
    public AnimationParams(float initial) {
        fraction = initial;
        duration = initial;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }
}
