/*
 * Logs one analytics event per step: markStep(2, "intro", 1, "next") sends onboarding_step 2 intro
 * screen=1 next.
 */
package app.core

/** Tracks the onboarding steps the user goes through. */
object OnboardingTracker {
    fun markStep(step: Int, stepName: String, screen: Int, action: String) {
        EventLogging.logEvent(Analytics.Companion, "onboarding_step $step $stepName screen=$screen $action")
    }
}
