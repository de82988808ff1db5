/*
 * Turns an event name and its Bundle into one line of text for EventLogging.
 */
package common

import android.os.Bundle
import app.core.Analytics
import app.core.EventLogging

/** Logs a named analytics event with its parameters through the app's analytics. */
object AnalyticsLogger {
    fun logEvent(params: Bundle, name: String) {
        // Keys are sorted, e.g. "open {a=1, b=x}"; an empty bundle gives "open {}".
        @Suppress("DEPRECATION")
        EventLogging.logEvent(Analytics.Companion, name + params.keySet().sorted().joinToString(prefix = " {", postfix = "}") { "$it=${params.get(it)}" })
    }
}
