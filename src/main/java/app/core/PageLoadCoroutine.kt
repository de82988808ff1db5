/*
 * Resets a PageState for a new page load. When a composition is present and zoom is finite, it
 * marks the state busy and runs Pager.load with a PageLoader built from pageCount, a pages flow
 * and startIndex. Busy is cleared on every exit: both early returns and the finally after loading.
 */
package app.core

import com.airbnb.lottie.LottieComposition
import kotlin.coroutines.coroutineContext

class PageLoadCoroutine(
    private val state: PageState,
    private val startIndex: Int,
    private val zoom: Float,
    private val source: LottieComposition?,
    private val initialScale: Float,
    private val pageCount: Int,
) {
    suspend fun start() {
        val sourceCopy = source

        // These resets run before the checks below, so even the early returns leave the state
        // reset.
        state.setStartIndex(startIndex)
        state.maxIndexState.value = Int.MAX_VALUE
        state.isLoadingFlag.value = false
        state.zoomState.value = zoom
        state.pageState.value = null
        state.sourceState.value = sourceCopy
        state.setZoom(initialScale)
        state.loadedFlag.value = false
        state.timestampState.value = Long.MIN_VALUE

        if (sourceCopy == null) {
            state.setBusy(false)
            return
        } else if (zoom.isInfinite()) {
            // Infinite zoom: fall back to the current scale without loading.
            state.setZoom(state.scaleState.value)
            state.setBusy(false)
            // Overwrites the startIndex set at the top.
            state.setStartIndex(Int.MAX_VALUE)
            return
        }
        state.setBusy(true)
        try {
            // A result other than 1 or 0 throws, and the finally still clears busy.
            val pages = when (DialogText.startIndex(pageCount)) {
                1 -> PageContexts.LoadingPages
                0 -> Pages.EmptyPages
                else -> throw NoWhenBranchMatchedException()
            }
            val pagesFlow = PageRepository.pagesFlow(coroutineContext)
            val loader = PageLoader(pageCount, pagesFlow, startIndex, state)
            Pager.load(pages, loader)
            // Skipped if load throws, though busy is still cleared.
            PageRepository.release(coroutineContext)
        } finally {
            state.setBusy(false)
        }
    }
}
