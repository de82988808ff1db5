/*
 * Starts and awaits the onboarding ViewPropertyAnimator animations. slideOut and slideIn set the
 * starting translation directly (slideIn also sets the alpha), then animate toward the target with
 * the slide curve and clear any listener left on the animator. awaitEnd then installs its own end
 * listener to suspend until the animation finishes.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.PathInterpolator
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlinx.coroutines.suspendCancellableCoroutine

/** Slide-and-fade view animations of the onboarding screens. */
object ViewAnimations {
    /** The system animator duration scale; 0 means animations are off. */
    val durationScale: Float
        get() = ValueAnimator.getDurationScale()

    /** Slides the view from translation [from] to [to] while fading it out. mask: unused default-argument bits. */
    fun slideOut(view: View, from: Float, to: Float, mask: Int): ViewPropertyAnimator {
        // Set before animate(), so the animation starts from from rather than from wherever the
        // view was.
        view.translationY = from
        // A view reuses one ViewPropertyAnimator, so setListener(null) drops a listener an earlier
        // awaitEnd left behind. No duration is set here, so the animator keeps whatever duration
        // it last had.
        return view.animate().translationY(to).alpha(0f).setInterpolator(LayoutInterpolators.slide).setListener(null)
    }

    /**
     * Slides the view to translation [to] from [from] while fading it in; [fromCurrent] keeps the view's
     * present offset and alpha as the start. mask: unused default-argument bits.
     */
    fun slideIn(to: Float, from: Float, mask: Int, view: View, fromCurrent: Boolean): ViewPropertyAnimator {
        // With fromCurrent the view starts at its present offset and alpha, for example partway
        // through an interrupted slideOut.
        if (!fromCurrent) {
            view.translationY = from
            view.alpha = 0f
        }
        // A fixed 500 ms, which slideOut doesn't set.
        return view.animate().translationY(to).alpha(1f).setDuration(500L)
            .setInterpolator(LayoutInterpolators.slide).setListener(null)
    }

    /** The animator with a duration given in milliseconds (see DurationUnits). */
    @JvmStatic
    fun setDuration(animator: ViewPropertyAnimator, millis: Long): ViewPropertyAnimator = animator.setDuration(millis)
}

/**
 * PathInterpolator keeps no per-animation state, so one shared instance can serve many views at
 * once.
 */
object OverlayInterpolators {
    val fade = PathInterpolator(0.4f, 0f, 0.2f, 1f)
}

object LayoutInterpolators {
    val fadeIn = PathInterpolator(0f, 0f, 0.2f, 1f)
    val slide = PathInterpolator(0.05f, 0.7f, 0.1f, 1f)
}

/**
 * Truncates to whole milliseconds: 1.9 ms becomes 1 ms.
 */
fun ViewPropertyAnimator.withDuration(duration: Duration): ViewPropertyAnimator = setDuration(duration.inWholeMilliseconds)

/** Suspends until the animation ends; cancelling the caller cancels the animation. */
suspend fun ViewPropertyAnimator.awaitEnd() = suspendCancellableCoroutine { continuation ->
    setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Removes itself, so the shared animator can't resume this continuation again on a
            // later animation.
            setListener(null)
            // An end callback that arrives after cancellation finds the continuation no longer
            // active and does nothing.
            if (continuation.isActive) continuation.resume(kotlin.Unit)
        }
    })
    // Cancelling the coroutine stops the animation itself, not just the wait.
    continuation.invokeOnCancellation { cancel() }
}
