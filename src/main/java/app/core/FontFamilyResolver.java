package app.core;

/** Resolves the fonts a theme names; one per app (DI module). */
public final class FontFamilyResolver {
}
