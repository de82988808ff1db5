/*
 * @JvmName keeps the Java name a plain "of" rather than a mangled one; for example of(90, SECONDS)
 * gives ninety seconds.
 */
package app.core

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** kotlin.time's Int.toDuration under another name (a Duration is a long to Java). */
object TimeSpans {
    @JvmStatic
    @JvmName("of")
    fun of(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}
