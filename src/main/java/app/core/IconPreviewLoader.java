package app.core;

/** Loads icon previews, rendered with the IconProvider of Koin's root scope. */
public final class IconPreviewLoader {
}
