package app.core

/** The state the onboarding screens share. */
class OnboardingContext
