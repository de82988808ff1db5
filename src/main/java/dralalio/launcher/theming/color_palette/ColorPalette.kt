package dralalio.launcher.theming.color_palette

import dralalio.launcher.theming.CustomMaterialYouColorFamily
import kotlinx.serialization.Serializable

/** A stored colour palette: the colour family its colours come from. */
@Serializable
data class ColorPalette(val family: CustomMaterialYouColorFamily)
