/*
 * Creates a MutableStateFlow seeded with the value, keeping the value's type, where
 * ObservableValues works on Object.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx-coroutines' MutableStateFlow(value) factory, under another name. */
public final class Outcomes {
    private Outcomes() {}

    public static <T> MutableStateFlow<T> of(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
