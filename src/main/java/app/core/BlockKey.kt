package app.core

/** A key of the tutorial state machine. */
data class BlockKey(val id: Int)
