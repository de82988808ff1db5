package app.core

import kotlin.time.Duration

/** kotlin.time.Duration arithmetic under another name. */
object DurationMath {
    @JvmStatic
    @JvmName("compare")
    fun compare(a: Duration, b: Duration): Int = a.compareTo(b)

    @JvmStatic
    @JvmName("times")
    fun times(factor: Int, duration: Duration): Duration = duration * factor
}
