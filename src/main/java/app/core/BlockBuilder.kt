/*
 * Mutable builder for one tutorial block: optional enter and exit actions, and one handler per
 * source kept in registration order.
 */
package app.core

/** Collects a tutorial block's handlers by the source that fires them. */
class BlockBuilder {
    var onEnter: BlockAction? = null
    var onExit: BlockAction? = null
    val handlers = LinkedHashMap<Any, suspend (BlockArgs) -> Boolean>()

    fun on(source: Any, handler: suspend (BlockArgs) -> Boolean) {
        // A second handler for the same source throws `IllegalArgumentException`.
        require(source !in handlers) { "A handler for $source is already defined" }
        handlers[source] = handler
    }
}
