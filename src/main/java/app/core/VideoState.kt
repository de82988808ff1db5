/*
 * Playback states as singletons, plus VideoFailed, which carries the PlaybackException behind it.
 * Because the interface is sealed, a when over VideoState can be exhaustive.
 */
package app.core

import androidx.media3.common.PlaybackException

/** A video page's playback state. */
sealed interface VideoState

object VideoIdle : VideoState

object VideoLoading : VideoState

object VideoReady : VideoState

object VideoEnded : VideoState

/** The server no longer serves this app version. */
object ClientOutdated : VideoState

class VideoFailed(@JvmField val error: PlaybackException) : VideoState
