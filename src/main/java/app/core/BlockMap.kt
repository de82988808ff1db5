package app.core

/** Tutorial blocks by name. */
class BlockMap(val blocks: Map<BlockName, Block>)
