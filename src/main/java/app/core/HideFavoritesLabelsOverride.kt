/*
 * Three choices a theme stores; kotlinx encodes each by its constant name, so renaming a constant
 * changes the stored form.
 */
package app.core

import kotlinx.serialization.SerialName

/** A theme's override of the "hide favorites labels" setting. */
@SerialName("dralalio.launcher.theming.HideFavoritesLabelsOverride")
enum class HideFavoritesLabelsOverride {
    NONE,
    HIDE,
    SHOW,
}
