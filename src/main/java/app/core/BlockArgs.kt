package app.core

/** What a tutorial block is fired with: whether the tip must be shown. */
class BlockArgs(val mandatory: Boolean)
