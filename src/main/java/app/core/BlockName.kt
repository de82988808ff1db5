package app.core

/** The name of a tutorial block. */
open class BlockName(val name: String)
