package dralalio.launcher.theming.sharing

import app.core.TextColor
import kotlinx.serialization.Serializable

/** A theme shared between users: the text colour its home screen uses. */
@Serializable
data class SharedTheme(val textColor: TextColor)
