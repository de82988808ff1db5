/*
 * Bridges startActivityForResult to coroutines: launch parks a continuation under its request
 * code, and onActivityResult resumes that continuation with the result.
 */
package app.core

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/** What a started activity gave back: its result code and data (AndroidX ActivityResult's role). */
class ActivityResult(val resultCode: Int, val data: Intent?)

/**
 * Starts an activity for a result and suspends until it comes back, on the framework's
 * startActivityForResult (the AndroidX activity-result launcher's role). The host activity hands its
 * onActivityResult calls to [onActivityResult].
 */
class ActivityLauncher(private val activity: Activity) {
    /**
     * Keyed by request code, so a second launch with the same code replaces the first entry.
     */
    private val pending = HashMap<Int, CancellableContinuation<ActivityResult?>>()

    /** The result, or null when no activity can take the intent. */
    suspend fun launch(intent: Intent, requestCode: Int): ActivityResult? = suspendCancellableCoroutine { continuation ->
        try {
            // The continuation is registered before the activity starts, so a result that arrives
            // right away finds it.
            pending[requestCode] = continuation
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            // When no activity can take the intent, the entry is dropped and the caller resumes
            // with null instead of getting an exception.
            pending.remove(requestCode)
            continuation.resume(null)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // remove returns null for a code that was not launched here, so such results are ignored.
        pending.remove(requestCode)?.resume(ActivityResult(resultCode, data))
    }
}
