package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** combine's suspend transform: (collector, latest values) emits the combined value. */
public interface Transform extends kotlin.jvm.functions.Function3<FlowCollector<Object>, Object[], Continuation<? super kotlin.Unit>, Object> {
}
