/*
 * Holds a screen's state in public fields: jobs launched in scope run on the main thread, and
 * uiState starts as null, so collectors receive null until a first value is published.
 */
package app.core;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A screen's logic: its coroutine scopes, the page shown and the state it publishes to the view. */
public class ScreenInteractor {
    public final kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.MainScope();
    public WorkerScope workerScope = new WorkerScope();
    public ScreenPage currentPage;
    public final MutableStateFlow<Object> uiState = StateFlowKt.MutableStateFlow(null);
}
