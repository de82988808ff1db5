package dralalio.launcher.onboarding.privacy_prompt

import kotlinx.serialization.Serializable

/** The analytics choices of the privacy prompt: usage reports and debug data. */
@Serializable
data class OnboardingAnalyticsPreferences(val acceptReport: Boolean, val acceptDebug: Boolean)
