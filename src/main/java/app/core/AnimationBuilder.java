/*
 * Collects haptic primitives into one Composition, which TimedAction later composes and plays.
 */
package app.core;

import android.os.Build;
import android.os.VibrationEffect;

/**
 * A haptic pattern being built (VibrationEffect.Composition role): each step is a primitive (1 click, 2 thud,
 * 3 spin, 4 quick rise) at a scale, after a delay in ms. Before API 30 there are no primitives and no pattern.
 */
public final class AnimationBuilder {
    /**
     * Null below API 30, which makes every addStep call do nothing.
     */
    public final VibrationEffect.Composition composition = Build.VERSION.SDK_INT >= 30 ? VibrationEffect.startComposition() : null;

    public void addStep(float scale, int primitive, int delayMs) {
        if (composition != null) {
            // The argument order differs here: addPrimitive takes the primitive id, then the
            // scale, then the delay, while addStep takes the scale first.
            composition.addPrimitive(primitive, scale, delayMs);
        }
    }
}
