/*
 * Drives the first-start screen as a state machine: each state number maps to a suspend block that
 * shows or hides views, waits, and calls setAnimationState to move on. FragmentCallback sends a
 * video error in states 3 to 6 to state 7. AnimationUpdateHandler plays the haptic cues as the
 * logo's progress passes them, and its shared CueCursor makes each cue fire once.
 */
package app.core

import android.animation.ValueAnimator
import android.view.View
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * How long state 3 waits for the video before it falls back to state 7.
 */
private val VIDEO_WAIT = 5.seconds
/**
 * The pause in state 5 before the terms and the button appear.
 */
private val TERMS_DELAY = 3.seconds

/**
 * The step FirstStartFragment runs on entering [state]; SuspendTask case 25 moves the state on the
 * video's playback events. completion: always null here.
 */
fun AnimationStateBlock(state: Int, completion: Any?, fragment: FirstStartFragment): suspend CoroutineScope.() -> kotlin.Unit = {
    with(fragment) {
        when (state) {
            // After the first layout: the logo plays, then the video is awaited unless it already plays.
            2 -> {
                delay(FirstStartFragment.STARTUP_DELAY)
                hideLogo()
                // If playback already resumed during the startup delay, the wait in state 3 is
                // skipped and the screen goes straight to the first-play state 4.
                setAnimationState(if (animationMode == PlaybackResumed) 4 else 3)
            }
            // Waiting for the video; if it has not started in time, the still image instead.
            3 -> {
                loadingAnimation.visibility = View.VISIBLE
                delay(VIDEO_WAIT)
                setAnimationState(7)
            }
            // The video's first play: it shows, the logo slides away and the caption fades in.
            4 -> {
                // Hides the loading animation that state 3 showed before the video surface is
                // revealed.
                loadingAnimation.visibility = View.GONE
                surfaceView.visibility = View.VISIBLE
                runIntroSequence()
                // Waits for the end of the 500 ms caption fade, so state 5 begins after the
                // caption is fully shown.
                videoCaption.animate().alpha(1f).setDuration(500L).awaitEnd()
                setAnimationState(5)
            }
            // The video plays; the terms come in once, a while after.
            5 -> {
                loadingAnimation.visibility = View.GONE
                // This check means that entering state 5 again, for example on return from state
                // 6, does not wait and show the terms a second time once they are visible.
                if (!termsVisible) {
                    delay(TERMS_DELAY)
                    showTermsAndButton()
                }
            }
            // Paused or buffering.
            6 -> loadingAnimation.visibility = View.VISIBLE
            // No video (ended before the terms, failed or late): the still image with the terms.
            7 -> {
                loadingAnimation.visibility = View.GONE
                showLogoAndTerms()
            }
            // Terms accepted: the page leaves, then the onboarding goes on.
            8 -> {
                // The page leaves first; then acceptTerms gets an action that stops the video
                // player. The cast throws if onboardingLazy holds any other type.
                transitionToNextPage()
                (onboardingLazy.value as OnboardingViewModel).acceptTerms(BlockAction { videoPlayer.stop() })
            }
        }
    }
}

/** The video session's error callback: reported, and the still image shown in place of the video. kind: unused index. */
class FragmentCallback(kind: Int, private val fragment: FirstStartFragment) : (Throwable) -> kotlin.Unit {
    override fun invoke(error: Throwable) {
        ErrorReporter.report(error)
        // Only the waiting, first-play, playing and paused states (3 to 6) switch to the still
        // image; an error in state 2, 7 or 8 leaves the state as it is.
        if (fragment.animationState in 3..6) fragment.setAnimationState(7)
    }
}

/** Fires each cue once, in order, as the logo animation passes its progress. kind: unused index. */
class AnimationUpdateHandler(
    private val cursor: CueCursor,
    private val cues: Array<ProgressCue?>,
    private val fragment: FirstStartFragment,
    kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Fires every cue already passed in a single update; for example, at progress 0.6 with
        // unfired cues at 0.2 and 0.5, both fire in order.
        while (cursor.index < cues.size) {
            // A null slot ends the scan for this update without moving the cursor, so the later
            // cues wait behind it.
            val cue = cues[cursor.index] ?: return
            if (fragment.logo.progress < cue.progress) return
            // The cursor moves before the action runs, so a nested update started by the action
            // does not fire the same cue again.
            cursor.index++
            cue.action.runOn(fragment.logo)
        }
    }
}
