/*
 * Adds Lottie helpers for waiting on a logo animation. animationsEnabled reads the system
 * animation scale, where 0 means animations are off. animator reads LottieDrawable's private
 * animator field through reflection on every access. CompletionListener resumes a waiting
 * coroutine when the animation ends, or runs a plain action instead. ListenerRemoval, called with
 * the cancellation cause, detaches that listener so a cancelled wait leaves nothing attached to
 * the logo.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.utils.LottieValueAnimator
import com.airbnb.lottie.utils.Utils
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Whether system animations run for this drawable (Lottie's own check, by context). */
fun LottieDrawable.animationsEnabled(context: Context): Boolean = Utils.getAnimationScale(context) != 0f

/** The drawable's animator, which Lottie keeps private. */
val LottieDrawable.animator: LottieValueAnimator?
    get() = LottieDrawable::class.java.getDeclaredField("animator").also { it.isAccessible = true }.get(this) as LottieValueAnimator?

val LottieValueAnimator.running: Boolean
    get() = isRunning

/** Resumes the continuation once the logo animation ends, then detaches itself. kind: unused index. */
class CompletionListener(
    private val logo: LottieAnimationView?,
    private val continuation: CancellableContinuation<Unit>?,
    kind: Int,
) : AnimatorListenerAdapter() {
    /** A listener that only runs action on completion (a screen's completion listener). */
    constructor(action: Runnable) : this(null, null, 0) { this.action = action }

    /**
     * Set only by the Runnable constructor; in that case logo and continuation are null, so
     * onComplete just runs the action.
     */
    private var action: Runnable? = null

    /**
     * Every animation end goes through onComplete, so the action, the detach and the resume happen
     * in one place.
     */
    override fun onAnimationEnd(animation: Animator) = onComplete()

    fun onComplete() {
        // The action runs first, before the listener is removed or the coroutine resumed.
        action?.run()
        // Removing itself stops later ends of a replayed animation from calling back again.
        logo?.removeAnimatorListener(this)
        // Resuming only while the continuation is active stops a second end event, or a wait that
        // was already cancelled, from resuming it again.
        if (continuation?.isActive == true) continuation.resume(Unit.INSTANCE)
    }
}

/** Detaches the listener from the logo when the waiting coroutine is cancelled. kind: unused index. */
class ListenerRemoval(kind: Int, private val logo: LottieAnimationView, private val listener: Animator.AnimatorListener) :
    (Throwable?) -> kotlin.Unit {
    /**
     * The cause is not looked at: the listener is removed whatever ended the wait.
     */
    override fun invoke(cause: Throwable?) = logo.removeAnimatorListener(listener)
}
