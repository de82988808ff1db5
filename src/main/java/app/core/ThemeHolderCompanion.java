package app.core;

/** ThemeHolder's companion object. */
public final class ThemeHolderCompanion {
}
