package app.core

import kotlin.Unit

/** A screen of a block: its fragment, the host that shows it, and what it does with the active block. */
class ScreenEntry(val key: FragmentKey, val host: ScreenHost, val onActive: (ActiveBlock) -> Unit)
