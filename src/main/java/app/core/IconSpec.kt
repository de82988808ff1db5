package app.core

import kotlinx.serialization.Serializable

/** The app's own foreground icon: the glyph's name and its ARGB colour. */
@Serializable
data class IconSpec(val name: String, val color: Int)
