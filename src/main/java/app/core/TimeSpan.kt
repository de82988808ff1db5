/*
 * Truncates toward zero, so 1.9 seconds gives 1 and -1.9 seconds gives -1.
 */
package app.core

import kotlin.time.Duration

/** kotlin.time's Duration.inWholeSeconds under another name. */
object TimeSpan {
    @JvmStatic
    @JvmName("toWholeSeconds")
    fun toWholeSeconds(duration: Duration): Long = duration.inWholeSeconds
}
