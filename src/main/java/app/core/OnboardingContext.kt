package app.core

/** The state the onboarding screens share. */
class OnboardingContext {
    /** Whether the onboarding flow has started. */
    @JvmField var started = false
}
