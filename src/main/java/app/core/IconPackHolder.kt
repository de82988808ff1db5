package app.core

/** Holds the icon pack choice. */
interface IconPackHolder
