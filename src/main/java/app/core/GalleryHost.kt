package app.core

/** Hosts the onboarding's gallery of previews. */
class GalleryHost
