/*
 * Encoded as "light" or "dark" under a fixed serial name, so renaming the constants keeps stored
 * data readable.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A shared theme's text colour. */
@Serializable
@SerialName("dralalio.launcher.theming.sharing.SharedTheme.TextColor")
enum class TextColor {
    @SerialName("light") LIGHT,
    @SerialName("dark") DARK,
}
