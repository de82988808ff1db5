/*
 * Models the intro video's state as a small type hierarchy. DefaultAnimationMode means no event
 * has arrived yet, and three singleton PlaybackEvents mark resume, pause and completion.
 * StateUpdates narrows a flow of modes to events only, dropping DefaultAnimationMode and any other
 * non-event mode.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/** What the first-start screen last heard from its video: nothing yet, or a PlaybackEvent. */
interface AnimationMode

object DefaultAnimationMode : AnimationMode

/** A change in the intro video's playback; SuspendTask case 25 moves the screen's state on it. */
sealed class PlaybackEvent : AnimationMode

object PlaybackResumed : PlaybackEvent()

object PlaybackPaused : PlaybackEvent()

object PlaybackCompleted : PlaybackEvent()

/** The playback events among a video session's states. */
class StateUpdates(states: Flow<AnimationMode>) : Flow<PlaybackEvent> by states.filterIsInstance()
