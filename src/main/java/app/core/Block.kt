package app.core

/** A tutorial block: enter and exit callbacks and the handlers by source. */
class Block(val onEnter: BlockAction?, val onExit: BlockAction?, val handlers: Map<Any, suspend (BlockArgs) -> Boolean>)
