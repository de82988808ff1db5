/*
 * Wraps kotlinx delay in a suspend lambda started on the given continuation, returning the suspend
 * marker while waiting or the finished result at once.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration

/** kotlinx-coroutines' delay(Duration), called with an explicit continuation. */
object Delays {
    @JvmStatic
    fun delay(duration: Duration, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { kotlinx.coroutines.delay(duration) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
