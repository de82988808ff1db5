package app.core

/** A block of the onboarding flow, known by its name. */
open class OnboardingBlock(val name: String)
