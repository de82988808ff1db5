/*
 * Runs an action at once when called on the main thread; otherwise it posts the action to the main
 * looper's queue to run later.
 */
package app.core

import android.os.Handler
import android.os.Looper

/** The app-wide state holder; runs actions on the main thread. */
class AppState {
    private val main = Handler(Looper.getMainLooper())

    fun runAction(action: BlockAction) {
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else main.post { action.run() }
    }
}
