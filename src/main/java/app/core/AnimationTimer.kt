/*
 * Plays the onboarding haptics. A TimedActionFactory fills an AnimationBuilder with primitive
 * steps for its kind, DefaultAnimationTimer wraps the result in a TimedAction with a fallback
 * constant, and runOn plays the composed pattern or else the view's standard haptic feedback.
 * ProgressCue and CueCursor tie actions to points in the logo's progress, and ButtonFeedback adds
 * a beat when the button is pressed.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Build
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/** Plays the haptic patterns that go with the onboarding animations. */
interface AnimationTimer {
    /** The pattern [factory] builds, with a HapticFeedbackConstants [fallback] where primitives are missing. */
    fun schedule(fallback: Int, factory: TimedActionFactory): TimedAction
}

class DefaultAnimationTimer : AnimationTimer {
    override fun schedule(fallback: Int, factory: TimedActionFactory): TimedAction {
        val builder = AnimationBuilder()
        // Each call fills a new builder, so no two TimedActions share a pattern.
        factory.build(builder)
        return TimedAction(builder, fallback)
    }
}

/** The onboarding's haptic patterns: 19 and 20 the logo's two beats, 21 the page drop. */
class TimedActionFactory(private val kind: Int) {
    fun build(builder: AnimationBuilder) {
        when (kind) {
            19 -> builder.addStep(0.6f, 1, 0)
            20 -> builder.addStep(1.0f, 1, 0)
            else -> {
                // Any other kind, such as 21, gives a half-scale quick rise and then a full-scale
                // thud with a 300 ms delay.
                builder.addStep(0.5f, 4, 0)
                builder.addStep(1.0f, 2, 300)
            }
        }
    }
}

class TimedAction(private val pattern: AnimationBuilder, private val fallback: Int) {
    fun runOn(view: View) {
        val vibrator = view.context.getSystemService(Vibrator::class.java)
        val composition = pattern.composition
        // Primitives 1, 2 and 4 must all be supported even when a pattern uses only the click, so
        // if any one is missing, every pattern falls back.
        if (composition != null && Build.VERSION.SDK_INT >= 30 && vibrator != null && vibrator.areAllPrimitivesSupported(1, 2, 4)) {
            vibrator.vibrate(composition.compose())
        } else {
            // Used below API 30, when the vibrator is absent, or when a primitive is unsupported.
            view.performHapticFeedback(fallback)
        }
    }
}

/** A point in the logo animation's progress at which a haptic action plays. */
class ProgressCue(val progress: Float, val action: TimedAction)

/** The next cue to fire. */
class CueCursor {
    /**
     * Starts at the first cue; AnimationUpdateHandler advances it.
     */
    var index = 0
}

object ButtonFeedback {
    /** A light haptic beat when the button is pressed. */
    @SuppressLint("ClickableViewAccessibility")
    fun attach(button: TextView, timer: AnimationTimer) {
        button.setOnTouchListener { view, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) timer.schedule(3, TimedActionFactory(19)).runOn(view)
            // Returning false leaves the event unconsumed, so the button still handles its click.
            false
        }
    }
}
