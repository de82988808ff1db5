package dralalio.launcher.theming.sharing

import app.core.IconPackSurrogateSerializer
import kotlinx.serialization.Serializable

/** The stored stand-in for a shared theme's icon pack. */
@Serializable
data class IconPackSurrogate(val iconPack: IconPackSurrogateSerializer)
