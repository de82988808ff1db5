/*
 * Both flags start false and change only through setConsent, which overwrites both at once.
 */
package app.core

/** What the user allowed analytics to send: usage reports and debug data. */
class AnalyticsConsent {
    var acceptReport = false
        private set
    var acceptDebug = false
        private set

    fun setConsent(report: Boolean, debug: Boolean) {
        acceptReport = report
        acceptDebug = debug
    }
}
