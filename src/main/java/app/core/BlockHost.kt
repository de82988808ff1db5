/*
 * Registry of tutorial blocks by name, which runs a block's handler for a given source between its
 * enter and exit actions.
 */
package app.core

/** Runs tutorial blocks: keeps the registered ones and fires a block's handler for a source. */
class BlockHost {
    val blocks = LinkedHashMap<BlockName, Block>()

    fun setBlocks(map: BlockMap) {
        // Merges: a name already present is replaced by the new map's block.
        blocks.putAll(map.blocks)
    }

    /** Runs [name]'s handler for [source]; false if there is none or it did not act. */
    suspend fun fire(name: BlockName, source: Any, args: BlockArgs): Boolean {
        val block = blocks[name] ?: return false
        val handler = block.handlers[source] ?: return false
        // Enter runs only when a handler was found; exit runs in `finally`, even if the handler
        // throws or is cancelled.
        block.onEnter?.run()
        try {
            return handler(args)
        } finally {
            block.onExit?.run()
        }
    }
}
