/*
 * Advances a Lottie animation one frame at a time. doFrame turns the time since the last frame
 * into progress, scaled by the composition's duration and speed, and rolls over iterations up to a
 * limit it is given. PageLoader loops doFrame, and Pager runs that loop under a context from
 * PageContexts or Pages.
 */
package app.core

import com.airbnb.lottie.LottieComposition
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * A Lottie animation being played (lottie-compose's LottieAnimatable role). Each frame takes its time
 * (ns) from frameNanos; the holders are its iterations, reverseOnRepeat, speed, clip spec (none),
 * composition, useCompositionFrameRate, last frame time and end progress.
 */
class PageState(private val frameNanos: suspend () -> Long = { delay(16); System.nanoTime() }) {
    var iteration = 1
        private set
    var progress = 0f
        private set
    var isPlaying = false
        private set
    val maxIndexState = MutableStateFlow(1)
    val isLoadingFlag = MutableStateFlow(false)
    val zoomState = MutableStateFlow(1f)
    val pageState = MutableStateFlow<Any?>(null)
    val sourceState = MutableStateFlow<LottieComposition?>(null)
    val loadedFlag = MutableStateFlow(false)
    val timestampState = MutableStateFlow(Long.MIN_VALUE)
    // The end progress, read fresh each time: 1 for forward play, 0 when speed is negative.
    val scaleState: kotlin.Lazy<Float> = object : kotlin.Lazy<Float> {
        override val value get() = if (zoomState.value < 0) 0f else 1f
        override fun isInitialized() = true
    }

    fun setStartIndex(iteration: Int) {
        this.iteration = iteration
    }

    fun setZoom(progress: Float) {
        this.progress = progress
    }

    fun setBusy(playing: Boolean) {
        isPlaying = playing
    }

    /** Plays one frame; false once the animation passed the end of its last allowed iteration. */
    suspend fun doFrame(iterations: Int): Boolean {
        val now = frameNanos()
        // Without a composition the frame is skipped and reported as still playing, and the
        // timestamp stays as it was.
        val composition = sourceState.value ?: return true
        val last = timestampState.value
        timestampState.value = now
        val speed = zoomState.value
        // Elapsed ns become ms, are divided by the duration in ms and multiplied by speed: 16 ms
        // of a 1000 ms animation at speed 1 gives 0.016, and the first frame gives 0.
        val d = if (last == Long.MIN_VALUE) 0f else (now - last) / 1_000_000f / composition.duration * speed
        // past is how far beyond the iteration's end progress lands; a negative value means it is
        // still inside. Progress 0.5 plus 0.016 gives -0.484, so progress becomes 0.516.
        val past = if (speed < 0) -(progress + d) else progress + d - 1f
        if (past < 0f) {
            progress = progress.coerceIn(0f, 1f) + d
            return true
        }
        // Progress 0.99 plus 0.03 gives past 0.02, so one iteration passes; a past of 1.5 would
        // pass two, with a rest of 0.5.
        val passed = past.toInt() + 1
        // Going past the limit parks progress at the end and iteration at the limit, and stops the
        // loop.
        if (iteration + passed > iterations) {
            progress = scaleState.value
            iteration = iterations
            return false
        }
        iteration += passed
        val rest = past - (passed - 1)
        progress = if (speed < 0) 1f - rest else rest
        return true
    }
}

/** The frame loop: until the end; once [parent] is cancelled, behaviour 1 (OnIterationFinish) ends with [iteration]. */
class PageLoader(private val behaviour: Int, private val parent: Job, private val iteration: Int, private val state: PageState) {
    suspend fun run() {
        // The limit is maxIndexState, except that behaviour 1 fixes it at iteration once parent is
        // no longer active.
        while (state.doFrame(if (behaviour == 1 && !parent.isActive) iteration else state.maxIndexState.value)) continue
    }
}

/** withContext for the frame loop. */
object Pager {
    suspend fun load(context: CoroutineContext, loader: PageLoader) = withContext(context) { loader.run() }
}

/** The context's job, and ensureActive. */
object PageRepository {
    fun pagesFlow(context: CoroutineContext): Job = context.job

    fun release(context: CoroutineContext) = context.ensureActive()
}

/** The play context of OnIterationFinish: not cancellable. */
object PageContexts {
    /**
     * NonCancellable keeps the frame loop running through the caller's cancellation.
     */
    val LoadingPages: CoroutineContext = NonCancellable
}

/** The play context of Immediately: none added. */
object Pages {
    val EmptyPages: CoroutineContext = EmptyCoroutineContext
}
