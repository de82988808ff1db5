/*
 * Acts as a suspend block that runs kotlinx-coroutines' combineInternal. It gives combineInternal
 * the collector, the sources, the array factory and the transform. invoke builds the Flow array
 * from the sources on every call and returns whatever combineInternal returns, which can be the
 * suspension marker.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.CombineKt;

/** The body of kotlinx-coroutines' combineInternal: collects every source (each a Flow) and emits each combined value. */
public final class CombineBlock implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final Collector collector;
    private final ArrayFactory arrayFactory;
    private final Transform transform;
    private final Source[] sources;

    /** completion is null for a block made to be started (as a suspend lambda's create would give it). */
    public CombineBlock(Completion completion, Collector collector, ArrayFactory arrayFactory, Transform transform, Source[] sources) {
        this.collector = collector;
        this.arrayFactory = arrayFactory;
        this.transform = transform;
        this.sources = sources;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        // A fresh array is built on each invoke, so the sources array is never handed to
        // combineInternal itself.
        Flow[] flows = new Flow[sources.length];
        for (int i = 0; i < flows.length; i++) {
            // Every source must really be a Flow; any other object throws ClassCastException here
            // before anything is collected.
            flows[i] = (Flow) sources[i];
        }
        // The transform is passed on as a Function3 (receiver, values array, continuation), which
        // is the shape combineInternal calls it with.
        return CombineKt.combineInternal(collector, flows, arrayFactory, (kotlin.jvm.functions.Function3) transform, continuation);
    }
}
