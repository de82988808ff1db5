/*
 * Mutable builder for a block handler: optional callbacks plus screens, each stored with its key,
 * host and activation callback, in insertion order.
 */
package app.core

import kotlin.Unit

/** Collects a block handler's screens and callbacks; [defaults] marks the callbacks left unset. */
class BlockHandlerBuilder(@Suppress("UNUSED_PARAMETER") defaults: Int) {
    var enterCallback: BlockAction? = null
    var exitCallback: BlockAction? = null
    val screens = LinkedHashMap<Any, ScreenEntry>()

    fun addScreen(screen: Any, key: FragmentKey, host: ScreenHost, onActive: (ActiveBlock) -> Unit) {
        // Registering the same screen twice throws `IllegalArgumentException`.
        require(screen !in screens) { "Screen $screen is already defined" }
        screens[screen] = ScreenEntry(key, host, onActive)
    }
}
