/*
 * A two-argument suspend lambda that runs a calendar range query between begin and end. invoke
 * binds a fresh copy to the caller's continuation through create and starts it at once.
 * invokeSuspend picks the data source by id and hands it, with the range and this block as
 * completion, to EventQueryCoroutine, whose return value (a result or the suspend marker) goes
 * straight back.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Range query blocks run by async, picked by id: 6 the calendar events (EventSource from Koin),
 * 5 the database rows; both run as EventQueryCoroutine does.
 */
public final class QueryBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int id;
    public final long begin;
    public final long end;

    /**
     * This constructor has no continuation; create supplies one for each run.
     */
    public QueryBlock(int id, long begin, long end) {
        this(id, begin, end, null);
    }

    private QueryBlock(int id, long begin, long end, Continuation continuation) {
        super(2, continuation);
        this.id = id;
        this.begin = begin;
        this.end = end;
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new QueryBlock(id, begin, end, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((QueryBlock) create(Continuation.of((kotlin.coroutines.Continuation<?>) continuation), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before any query starts.
        ResultKt.throwOnFailure(result);
        if (id == 6) {
            ObjectResolver resolver = (ObjectResolver) AppContainer.current().registry.root;
            EventSource source = (EventSource) resolver.resolve(Reflection.getOrCreateKotlinClass(EventSource.class), null, null);
            return new EventQueryCoroutine(source, begin, end, this, 0).invokeSuspend(Unit.INSTANCE);
        }
        // Any id other than 6 takes this path, with a new StoreHolder and variant 1.
        return new EventQueryCoroutine(new StoreHolder(), begin, end, this, 1).invokeSuspend(Unit.INSTANCE);
    }
}
