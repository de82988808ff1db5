package app.core

/** The handlers a component registers with the onboarding flow, by block. */
class BlockHandlers(val handlers: Map<OnboardingBlock, BlockHandler>)
