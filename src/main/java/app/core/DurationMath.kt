/*
 * Exposes three kotlin.time.Duration operations as plain static methods with fixed JVM names, so
 * Java can call them without the mangled names that inline-class parameters get.
 */
package app.core

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** kotlin.time.Duration arithmetic under another name. */
object DurationMath {
    @JvmStatic
    @JvmName("compare")
    fun compare(a: Duration, b: Duration): Int = a.compareTo(b)

    @JvmStatic
    @JvmName("times")
    fun times(factor: Int, duration: Duration): Duration = duration * factor

    @JvmStatic
    @JvmName("toDuration")
    fun toDuration(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
