/*
 * Wraps one launcher Theme, fixed at construction, alongside a static companion instance.
 */
package app.core;

public final class ThemeHolder {
  public static final ThemeHolderCompanion Companion = new ThemeHolderCompanion();
  public final dralalio.launcher.theming.Theme theme;

  public ThemeHolder(final dralalio.launcher.theming.Theme theme) {
    this.theme = theme;
  }
}
