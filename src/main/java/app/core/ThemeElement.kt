package app.core

import kotlinx.serialization.Serializable

/** A named part of a theme definition. */
@Serializable
data class ThemeElement(val name: String)
