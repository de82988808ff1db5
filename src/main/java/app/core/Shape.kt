/*
 * Icon shapes are serialized by the lower-case names in @SerialName, so JSON carries "circle"
 * rather than CIRCLE; renaming a constant keeps stored data readable, but changing a serial name
 * does not.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The outline a shared theme's icon pack cuts icons to. */
@Serializable
@SerialName("dralalio.launcher.theming.sharing.SharedTheme.IconPack.Shape")
enum class Shape {
    @SerialName("circle") CIRCLE,
    @SerialName("squircle") SQUIRCLE,
    @SerialName("rounded_square") ROUNDED_SQUARE,
}
