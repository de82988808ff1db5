/*
 * Holds a single public float, velocity, which is read and written directly.
 */
package dralalio.launcher.ui;

/** The motion target whose last velocity a settle interpolator writes (MotionLayout's mLastVelocity). */
public class MotionLayoutRubberBandChild {
    public float velocity;
}
