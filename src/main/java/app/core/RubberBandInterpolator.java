/*
 * Maps each time fraction to a position under constant deceleration from a starting velocity, plus
 * offset, and stores the current velocity in the child, which getVelocity reads back. If
 * deceleration stays zero, the stop time is infinite and motion is linear.
 */
package app.core;

import dralalio.launcher.ui.MotionLayoutRubberBandChild;

public final class RubberBandInterpolator extends BaseMotionInterpolator {
    public final MotionLayoutRubberBandChild child;
    public float deceleration;
    public float offset;
    public float velocity;

    public RubberBandInterpolator(MotionLayoutRubberBandChild child_) {
        this.child = child_;
        this.velocity = 0.0f;
        this.offset = 0.0f;
    }

    @Override
    public final float getVelocity() {
        return this.child.velocity;
    }

    @Override
    public final float getInterpolation(float fraction) {
        float t;
        float f = this.velocity;
        float jerk = this.deceleration;

        // Decelerates towards zero velocity; time is clamped to the moment the motion stops.
        if (f > 0.0f) {
            t = fraction;
            // Capping t at the stop time holds the position once velocity hits zero: velocity 2,
            // deceleration 4, fraction 1 gives t 0.5, child velocity 0, result 0.5 plus offset.
            float stopTime = f / jerk;
            if (stopTime < t) {
                t = stopTime;
            }
            this.child.velocity = f - (jerk * t);
            return (f * t) - (((jerk * t) * t) / 2.0f) + this.offset;
        } else {
            t = fraction;
            float stopTime = (-f) / jerk;
            if (stopTime < t) {
                t = stopTime;
            }
            this.child.velocity = (jerk * t) + f;
            return (((jerk * t) * t) / 2.0f) + (f * t) + this.offset;
        }
    }
}
