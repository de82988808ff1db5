package app.core

/** The user's privacy choices. */
interface PrivacyPreferences
