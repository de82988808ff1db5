/*
 * A single-method interface, so a Kotlin lambda can stand for one argumentless step.
 */
package app.core

/** A step an onboarding block runs (accepting, applying consent, the caller's follow-up). */
fun interface BlockAction {
    fun run()
}
