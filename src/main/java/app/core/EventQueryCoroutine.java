/*
 * Runs one of three coroutine bodies that each fetch data for the range given by the two long
 * values, with $id choosing the body and the type of the owner object. create makes a fresh
 * instance bound to a new continuation, copying the owner, both range values and the id. invoke
 * calls create and then runs invokeSuspend with Unit. Each body casts the owner to a type that
 * depends on the id, so an owner that does not match its id fails with a ClassCastException.
 */
package app.core;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.TimeZone;

import kotlin.jvm.functions.Function2;

// One lambda class shared by three range queries; $id selects which one runs.
public final class EventQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set once in the constructor: 0 means an EventSource owner, 1 a StoreHolder owner, and any
     * other value a CoroutineHolder owner.
     */
    public final int $id;
    public final long $durationMs$inlined;
    public final long $lookAheadMs$inlined;
    public final Object this$0;

    public EventQueryCoroutine(Object this_query, long durationMs, long lookAheadMs, Continuation continuation, int i) {
        super(2, continuation);
        this.$id = i;
        this.this$0 = this_query;
        this.$durationMs$inlined = durationMs;
        this.$lookAheadMs$inlined = lookAheadMs;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each start gets its own instance carrying the same id, owner and range, so instances
        // never share continuation state.
        switch (this.$id) {
            case 0:
                EventSource eventSource = (EventSource) this.this$0;
                return new EventQueryCoroutine(eventSource, this.$durationMs$inlined, this.$lookAheadMs$inlined, continuation, 0);
            case 1:
                StoreHolder storeHolder = (StoreHolder) this.this$0;
                return new EventQueryCoroutine(storeHolder, this.$durationMs$inlined, this.$lookAheadMs$inlined, continuation, 1);
            default:
                CoroutineHolder coroutineHolder = (CoroutineHolder) this.this$0;
                return new EventQueryCoroutine(coroutineHolder, this.$durationMs$inlined, this.$lookAheadMs$inlined, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$id;
        Unit unit = Unit.INSTANCE;
        ConfigHandler configHandler = (ConfigHandler) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((EventQueryCoroutine) create(continuation, configHandler)).invokeSuspend(unit);
            case 1:
                return ((EventQueryCoroutine) create(continuation, configHandler)).invokeSuspend(unit);
            default:
                return ((EventQueryCoroutine) create(continuation, configHandler)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.$id;
        Object owner = this.this$0;
        switch (i) {
            case 0:
                // Rethrows the failure if the resumed value is a failed result, before any query
                // starts.
                ResultKt.throwOnFailure(obj);
                EventSource eventSource = (EventSource) owner;
                // When the session config is enabled, events are loaded from sourcePath and the
                // range query below is skipped.
                if (((SessionConfig) eventSource.config).enabled) {
                    return EventLoader.loadEvents(eventSource.sourcePath);
                }
                ArrayList arrayList = new ArrayList();
                TimeZone timeZone = TimeZone.getDefault();
                CheckFlag checkFlag = new CheckFlag();
                // Rows come back ordered by begin, then event_id, and the collector appends them
                // to arrayList using the default time zone; it may also set checkFlag.found.
                eventSource.queryEvents(this.$durationMs$inlined, this.$lookAheadMs$inlined, EventSource.TYPE_BEGIN, EventSource.TYPE_END, "begin ASC, event_id ASC", new EventCollector(checkFlag, timeZone, arrayList, eventSource));
                // The list is re-sorted only when the collector set the flag, comparing SortKey 20
                // first and using SortKey 21 to break ties.
                if (checkFlag.found) {
                    EventSource.Companion.getClass();
                    CollectionsUtil.sort(arrayList, ComparatorHelper.comparing(new SortKey(20), new SortKey(21)));
                }
                return arrayList;
            case 1:
                ResultKt.throwOnFailure(obj);
                ((StoreHolder) owner).getClass();
                // Looks up the Database in the current container's registry on every run, then
                // asks its slot DAO for rows in the range.
                return ((Database) ((ObjectResolver) AppContainer.current().registry.root).resolve(Reflection.getOrCreateKotlinClass(Database.class), null, null)).getSlotDao().queryRange(this.$durationMs$inlined, this.$lookAheadMs$inlined);
            default:
                ResultKt.throwOnFailure(obj);
                Scope scope = ((CoroutineHolder) owner).scope;
                // Starts two async queries without waiting for them and returns their handles as a
                // Pair, with block 6 first and block 5 second.
                return new kotlin.Pair(Coroutines.async(scope.coroutineScope, true, false, new QueryBlock(6, this.$durationMs$inlined, this.$lookAheadMs$inlined)), Coroutines.async(scope.coroutineScope, true, false, new QueryBlock(5, this.$durationMs$inlined, this.$lookAheadMs$inlined)));
        }
    }
}
