package app.core

import dralalio.launcher.R
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal class ClicksTutorialHandler(
    host: BlockHost,

    /**
     * The controller that handles tutorials.
     */
    val controller: TutorialController,

    /**
     * The dispatcher for tutorial requests.
     */
    val dispatcher: Dispatcher,

    /**
     * The block store.
     */
    val store: BlockStore,

    /**
     * The tutorial state.
     */
    val state: TutorialState,
) {

    init {
        val blocksDefinition = LinkedHashMap<BlockName, Block>()
        val blockName = PointToClicksTutorial
        // Each block may only be registered once.
        if (blocksDefinition.containsKey(blockName)) {
            error("A handler for block 'point_to_clicks_tutorial' is already defined")
        }
        val builder = BlockBuilder()
        builder.on(ClicksSource) { invoke(it) }
        blocksDefinition[blockName] = Block(builder.onEnter, builder.onExit, builder.handlers.toMap())
        // Passes a copy, so later changes to the local map do not reach the host.
        host.setBlocks(BlockMap(blocksDefinition.toMap()))
    }

    /**
     * Handles the triggering of the clicks tutorial by performing the following steps:
     *
     * 1. Prepares the controller.
     * 2. Waits for 300 milliseconds.
     * 3. Returns `false` if the store has no state machine or it has no lookup for the [NO_BLOCK_KEY].
     * 4. Constructs a [TutorialRequest] with the [clicksTipTitle], [NO_BLOCK_KEY], [mandatory] and the phase,
     *    source and root of the [state].
     * 5. Dispatches the request using the [dispatcher] and returns `true`.
     *
     * @return `true` if the request was dispatched, `false` otherwise.
     */
    suspend fun invoke(mandatory: BlockArgs): Boolean {
        controller.prepare()
        delay(300.milliseconds)
        // The check runs after the delay, so it sees the store as it is 300 ms later;
        // controller.prepare() has already run even when this returns false.
        if (store.stateMachine?.lookup(NO_BLOCK_KEY) == null) return false

        // Phase, source and root are also read after the delay, not when the click arrived.
        val request = TutorialRequest(
            clicksTipTitle,
            NO_BLOCK_KEY,
            mandatory,
            state.phase,
            state.source,
            state.root
        )
        dispatcher(request)
        return true
    }

    companion object {
        /**
         * The same key is both looked up in the state machine and sent in the request, so the two
         * always agree.
         */
        val NO_BLOCK_KEY = BlockKey(0)

        val clicksTipTitle = TipTitle(
            titleResId = R.string.clicks_experience_app_tip_title,
            tipResId = null,
            tag = "highlight_clicks_experience_tip"
        )
    }
}
