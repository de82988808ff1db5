/*
 * Looks up a block's handler and screen entry, runs the handler's enter action, gives the entry an
 * ActiveBlock whose exit runs the handler's exit and then next, and shows the entry's key on its
 * host.
 */
package app.core

/** Runs the onboarding flow: keeps the block handlers and enters a block on one of its screens. */
class OnboardingCoordinator {
    /**
     * OnboardingBlock defines no equals, so a lookup matches only the very instance that was
     * registered.
     */
    val handlers = LinkedHashMap<OnboardingBlock, BlockHandler>()

    fun registerBlockHandlers(blockHandlers: BlockHandlers) {
        handlers.putAll(blockHandlers.handlers)
    }

    /** Shows [block] on [screen]; accepting it exits the block and runs [next]. */
    fun enter(block: OnboardingBlock, screen: Any, onConsentApplied: BlockAction, next: BlockAction): ActiveBlock {
        val handler = handlers[block] ?: error("No handler for block '${block.name}'")
        val entry = handler.screens[screen] ?: error("Block '${block.name}' has no screen $screen")
        handler.enter?.run()
        val active = ActiveBlock(onConsentApplied, BlockAction { handler.exit?.run(); next.run() })
        entry.onActive(active)
        entry.host.show(entry.key)
        return active
    }
}
