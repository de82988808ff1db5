/*
 * Each value carries a serial name, "light" or "dark", apart from its constant name.
 */
package app.core

import kotlinx.serialization.SerialName

/** Whether a theme's text is drawn for a light or a dark background. */
@SerialName("dralalio.launcher.theming.TextThemeMode")
enum class TextThemeMode {
    @SerialName("light")
    LIGHT,

    @SerialName("dark")
    DARK,
}
