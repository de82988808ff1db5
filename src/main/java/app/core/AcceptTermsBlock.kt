package app.core

/** The onboarding block in which the user accepts the terms. */
object AcceptTermsBlock : OnboardingBlock("accept_terms")
