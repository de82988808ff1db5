package app.core

/** The first-start screen, one of the screens an onboarding block can show. */
object FirstStartScreen
