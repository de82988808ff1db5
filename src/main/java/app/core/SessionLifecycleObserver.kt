/*
 * Ties a video session to a lifecycle: resume plays, pause pauses, and destroy detaches the
 * observer so the lifecycle stops sending it events and no longer holds it.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Plays the video session while the view is resumed and pauses it otherwise. kind: unused index. */
class SessionLifecycleObserver(kind: Int, private val session: VideoSession, private val lifecycle: Lifecycle) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> session.play()
            Lifecycle.Event.ON_PAUSE -> session.pause()
            // Removal goes through the constructor's lifecycle, not source, so the observer
            // detaches only when it was added to that same lifecycle.
            Lifecycle.Event.ON_DESTROY -> lifecycle.removeObserver(this)
            else -> {}
        }
    }
}
