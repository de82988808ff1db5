package app.core

/** The Clicks terms screen, one of the screens an onboarding block can show. */
object ClicksTermsScreen
