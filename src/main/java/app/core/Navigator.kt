package app.core

/** Moves between the onboarding screens. */
class Navigator : RemoteConfigStore()
