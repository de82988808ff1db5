/*
 * Holds what a sync needs: the action that sends items, the waiter for recoverable failures, the
 * running job and the state the user sees. State lives in a MutableStateFlow exposed read-only.
 * The companion constants give the least delays before a retry.
 */
package app.core

import java.util.function.Consumer
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Runs the sync of pending items: syncAction sends them (throwing PvException on failure), waiter
 * holds a recoverable failure until the sync can go on, and state is shown to the user.
 */
class SyncController(
    @JvmField val syncAction: Consumer<List<*>>,
    @JvmField val waiter: DefaultWaiter,
) {
    /**
     * Null until setState is first called. A StateFlow drops a value equal to the current one, so
     * setting the same singleton state twice notifies collectors once.
     */
    private val mutableState = MutableStateFlow<SyncState?>(null)

    val state: StateFlow<SyncState?>
        get() = mutableState

    @JvmField
    var currentTask: Job? = null

    fun setState(state: SyncState) {
        mutableState.value = state
    }

    companion object {
        /** The least back-off after a throttled failure (it is doubled before the next attempt). */
        @JvmStatic
        val THROTTLED_DELAY: Duration = 1.minutes

        /** The least back-off after any other failure (it is doubled before the next attempt). */
        @JvmStatic
        val MIN_RETRY_DELAY: Duration = 5.seconds
    }
}
