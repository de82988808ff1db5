package app.core;

import androidx.constraintlayout.motion.widget.MotionInterpolator;

/** ConstraintLayout's MotionInterpolator: an interpolator that also reports its velocity. */
public abstract class BaseMotionInterpolator extends MotionInterpolator {
}
