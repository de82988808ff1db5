package dralalio.launcher.ataglance

import kotlinx.serialization.Serializable

/** The stored form of one styled element of an at-a-glance style: its font and colour, if set. */
@Serializable
data class StyleElement(val font: String? = null, val color: Int? = null)
