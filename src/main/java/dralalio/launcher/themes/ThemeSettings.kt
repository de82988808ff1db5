package dralalio.launcher.themes

import app.core.HideFavoritesLabelsOverride
import app.core.TextThemeMode
import app.core.ThemeOption
import kotlinx.serialization.Serializable

/** The user's theme choices. */
@Serializable
data class ThemeSettings(
    val hideFavoritesLabels: HideFavoritesLabelsOverride,
    val textThemeMode: TextThemeMode,
    val theme: ThemeOption,
)
