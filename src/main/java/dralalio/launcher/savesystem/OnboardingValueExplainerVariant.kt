package dralalio.launcher.savesystem

import kotlinx.serialization.Serializable

/** The value-explainer experiment variant remote config may set. */
@Serializable
enum class OnboardingValueExplainerVariant { STORY }
