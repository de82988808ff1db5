/*
 * Calls the block up to times times and returns its first successful value, logging each failed
 * try and waiting delayMs before the next.
 */
package app.core

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/** Tries a block up to times times, delayMs apart; null when every try failed. */
object Retrier {
    suspend fun <T> retry(times: Int, delayMs: Long, block: suspend () -> T): T? {
        // A times of zero or less gives an empty range, so the block never runs and null comes
        // back.
        for (attempt in 1..times) {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("Retrier", "Try $attempt of $times failed", e)
            }
            // No wait follows the last try: with times 3 and delayMs 100, a block that always
            // fails waits about 200 ms in total.
            if (attempt < times) delay(delayMs)
        }
        return null
    }
}
