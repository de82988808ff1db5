/*
 * Lazy initializers for the first-start fragment: each instance is a no-argument function, and its
 * kind picks what it produces when invoked. Lookups resolve a class from Koin's root scope through
 * DependencyScopes.of, which throws IllegalStateException before Koin has started. Flags read the
 * fragment's configuration or the global animator setting at call time, not at construction.
 */
package app.core

import android.animation.ValueAnimator
import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation

/** FirstStartFragment's Koin lookups: 0 onboarding, 1 links, 2 haptics, 3 video player. */
class FirstStartLazyInitializer(private val fragment: Fragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any kind outside 0..2, negative ones included, falls to VideoPlayer.
        val type = when (kind) {
            0 -> OnboardingViewModel::class
            1 -> LinkTarget::class
            2 -> AnimationTimer::class
            else -> VideoPlayer::class
        }
        return DependencyScopes.of(fragment).get<Any>(type, null, null)
    }
}

/** FirstStartFragment's flags: 0 a compact (short) window, 1 animations turned off. */
class FirstStartFlagInitializer(private val fragment: Fragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        if (kind == 0) fragment.resources.configuration.screenHeightDp < 600 else !ValueAnimator.areAnimatorsEnabled()
}

/** SuspendTask's label 25 (the playback-event step) for the fragment. */
fun FragmentSuspendAction(fragment: FirstStartFragment, completion: Continuation<Any?>?, label: Int) =
    SuspendTask(fragment, completion, label)
