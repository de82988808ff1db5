/*
 * A static helper, callable from Java, that applies a Kotlin Duration to an animator.
 */
package app.core

import android.animation.ValueAnimator
import kotlin.time.Duration

/** Sets an animator's duration from a kotlin.time.Duration. */
object AnimatorDurations {
    @JvmStatic
    @JvmName("applyDuration")
    fun applyDuration(animator: ValueAnimator, duration: Duration) {
        // Truncates to whole milliseconds; for example, 1.5 ms becomes 1 ms.
        animator.duration = duration.inWholeMilliseconds
    }
}
