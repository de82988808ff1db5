/*
 * A Lottie keyframe of untyped values, built either as an animated segment that starts at a given
 * frame or as one static value.
 */
package app.core;

import android.view.animation.Interpolator;

import com.airbnb.lottie.value.Keyframe;

/** Lottie's Keyframe: start/end value and frame, plus the interpolator between them. */
public class KeyframeEntry extends Keyframe<Object> {
    public KeyframeEntry(AnimationComposition composition, Object startValue, Object endValue,
                         Interpolator interpolator, float startFrame) {
        // The end frame is passed as null, so this constructor leaves it unset.
        super(composition, startValue, endValue, interpolator, startFrame, null);
    }

    /** A static keyframe holding one value for the whole animation. */
    public KeyframeEntry(Object value) {
        super(value);
    }
}
