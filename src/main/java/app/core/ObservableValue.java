/*
 * Wraps a real MutableStateFlow and forwards every state-flow call to it, so values, subscription
 * counts and collection behave as kotlinx's own state flow. Outside app.core the package-private
 * constructor leaves ObservableValues.create as the way to make one. updateState adds a forced set
 * on top of compareAndSet.
 */
package app.core;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx-coroutines' MutableStateFlow: a value that collectors observe, backed by the real state flow. */
public final class ObservableValue implements MutableStateFlow<Object> {
    private final MutableStateFlow<Object> flow;

    ObservableValue(Object value) {
        flow = StateFlowKt.MutableStateFlow(value);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        // As with any state flow, setting a value equal to the current one wakes no collector.
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    /** StateFlowImpl.updateState: a null expect sets the value whatever it was. */
    public boolean updateState(Object expect, Object update) {
        // A null expect skips the comparison and always sets, so requiring the current value to be
        // null needs compareAndSet instead; otherwise the comparison uses equals.
        if (expect == null) {
            flow.setValue(update);
            return true;
        }
        return flow.compareAndSet(expect, update);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public boolean tryEmit(Object value) {
        // A state flow keeps no buffer that can fill, so tryEmit always succeeds and emit never
        // suspends.
        return flow.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> completion) {
        return flow.emit(value, completion);
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    // Raw types: Flow and SharedFlow declare collect with different continuation types
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
