package dralalio.launcher.themes

import app.core.ThemeElement
import kotlinx.serialization.Serializable

/** A theme as its file defines it. */
@Serializable
data class ThemeDefinition(val id: String, val element: ThemeElement)
