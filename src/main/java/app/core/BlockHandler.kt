package app.core

/** How the flow runs one block: enter and exit callbacks and the screens that can show it. */
class BlockHandler(val enter: BlockAction?, val exit: BlockAction?, val screens: Map<Any, ScreenEntry>)
