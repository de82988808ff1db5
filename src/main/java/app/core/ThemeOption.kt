package app.core

import kotlinx.serialization.Serializable

/** A theme the user can pick, by id. */
@Serializable
data class ThemeOption(val themeId: String)
