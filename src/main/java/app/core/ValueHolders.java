/*
 * Static factory forwarding to StateFlowKt.MutableStateFlow. Each call makes a new, independent
 * flow holding the given value, which may be null.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx-coroutines' MutableStateFlow: an observable value holder starting at the given value. */
public final class ValueHolders {
    private ValueHolders() {}

    public static <T> MutableStateFlow<T> of(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
