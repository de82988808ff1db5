/*
 * Exercises CoroutineBlock variants from plain JUnit threads: two list builders that filter
 * entries through an EntryResolver, and a sync block that retries a SyncController's sync with
 * back-off. InstantTime acts as both dispatcher and Delay, so blocks run inline and delays end at
 * once while their lengths are recorded. completing() turns a CompletableFuture into the
 * continuation that receives a block's final result. Tests whose blocks suspend resume the pending
 * continuations by hand until that future completes.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import dralalio.launcher.util.exception.PvException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutineBlockTest {

    /** Runs blocks at once and ends each delay at once, keeping its length. */
    static final class InstantTime extends CoroutineDispatcher implements Delay {
        /**
         * Requested delay lengths in milliseconds, in request order. It is a concurrent list
         * because the test reads it after waiting on a sync that runs while the test thread polls.
         */
        final List<Long> delays = new CopyOnWriteArrayList<>();

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            // Running the block inline lets the coroutine go on in whichever thread resumed it,
            // with no queue in between.
            block.run();
        }

        @Override
        public void scheduleResumeAfterDelay(long millis, CancellableContinuation<? super kotlin.Unit> continuation) {
            delays.add(millis);
            // Resuming right away gives every delay zero real length, while the requested length
            // stays in delays for the assertions.
            continuation.resumeWith(kotlin.Unit.INSTANCE);
        }

        @Override
        public Object delay(long millis, Continuation<? super kotlin.Unit> continuation) {
            // Delay's default delay suspends and routes through scheduleResumeAfterDelay above, so
            // every delay is recorded there.
            return Delay.DefaultImpls.delay(this, millis, continuation);
        }

        @Override
        public DisposableHandle invokeOnTimeout(long millis, Runnable block, CoroutineContext context) {
            return Delay.DefaultImpls.invokeOnTimeout(this, millis, block, context);
        }
    }

    /**
     * Builds a completion carrying the given context whose resumeWith passes the raw result object
     * to the future. Passing an InstantTime as the context installs it as dispatcher and Delay for
     * the whole block.
     */
    private static CoroutineContinuation completing(CompletableFuture<Object> done, CoroutineContext context) {
        return new CoroutineContinuation() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                done.complete(result);
            }
        };
    }

    /**
     * The boolean each entry lambda returns is the flag the lists filter on; among entries only
     * assigned answers true, and among extras only assignedExtra.
     */
    private final Entry assigned = () -> true;
    private final Entry individual = () -> false;
    private final Entry fallback = () -> false;
    private final Entry unset = () -> false;
    private final ExtraEntry assignedExtra = () -> true;
    private final ExtraEntry freeExtra = () -> false;
    /**
     * Only individual and fallback have a mode; Map.get returns null for assigned and unset.
     */
    private final Map<Object, EntryMode> modes = Map.of(individual, EntryMode.INDIVIDUAL, fallback, EntryMode.FALLBACK);
    /**
     * The store keeps four entries and two extras in this order, and each expected list below
     * follows it.
     */
    private final DefaultEntryStore store = new DefaultEntryStore(
            List.of(assigned, individual, fallback, unset), List.of(assignedExtra, freeExtra));

    @Test
    public void defaultListKeepsAssignedAndNonIndividualEntriesThenAllExtras() {
        // The mode lookup answers without suspending, so the block finishes inside invoke and
        // returns the list directly, with no completion needed.
        EntryResolver resolver = new EntryResolver(store, (entry, continuation) -> modes.get(entry));

        // Label 0 builds the default list. individual is dropped as the unflagged INDIVIDUAL
        // entry, leaving assigned, fallback and unset, followed by both extras whatever their
        // flag.
        Object list = new CoroutineBlock(resolver, null, 0).invoke(null, null);

        assertEquals(List.of(assigned, fallback, unset, assignedExtra, freeExtra), list);
    }

    @Test
    public void fallbackListKeepsUnassignedFallbackEntriesThenFreeExtras() {
        ConcurrentLinkedQueue<Object[]> lookups = new ConcurrentLinkedQueue<>();
        // Every lookup suspends and queues its entry with its continuation, so the block advances
        // only as the loop below resumes it, one lookup at a time.
        EntryResolver resolver = new EntryResolver(store, (entry, continuation) -> {
            lookups.add(new Object[] {entry, continuation});
            return CoroutineMarkers.COROUTINE_SUSPENDED;
        });
        CompletableFuture<Object> done = new CompletableFuture<>();

        // Label 1 builds the fallback list.
        new CoroutineBlock(resolver, null, 1).invoke(null, completing(done, EmptyCoroutineContext.INSTANCE));
        while (!done.isDone()) {
            // Each resume lets the block reach its next lookup and queue it; remove() throws on an
            // empty queue, so a block that stalls without completing fails the test instead of
            // spinning.
            Object[] lookup = lookups.remove();
            ((CoroutineContinuation) lookup[1]).resumeWith(modes.get(lookup[0]));
        }

        // assigned is dropped for its flag, individual and unset lack the FALLBACK mode, and
        // assignedExtra is dropped for its flag, which leaves fallback then freeExtra.
        assertEquals(List.of(fallback, freeExtra), done.join());
    }

    @Test
    public void syncRetriesWithBackOffStopsAtTheSecondThrottleAndSetsItsStates() throws Exception {
        // The offline failure is built with the flag pair false, true and the throttled ones with
        // true, false; the outcomes below show the first leads to waiting and the others to
        // throttled back-off.
        PvException offline = new PvException("offline", false, true);
        PvException throttled = new PvException("throttled", true, false);
        PvException throttledAgain = new PvException("throttled again", true, false);
        // The sync lambda throws one of these per attempt, in this order, and succeeds once the
        // queue is empty.
        ConcurrentLinkedQueue<PvException> failures = new ConcurrentLinkedQueue<>(List.of(offline, throttled, throttledAgain));
        List<Object> statesAtAttempts = new CopyOnWriteArrayList<>();
        // A one-slot array lets the lambda read the controller it is passed to, since that
        // reference exists only after construction.
        SyncController[] controller = new SyncController[1];
        // The waiter holds the retry back until this flow becomes true.
        MutableStateFlow<Boolean> ready = StateFlowKt.MutableStateFlow(false);
        controller[0] = new SyncController(items -> {
            statesAtAttempts.add(controller[0].getState().getValue());
            PvException failure = failures.poll();
            if (failure != null) {
                throw failure;
            }
        }, new DefaultWaiter(ready));
        InstantTime time = new InstantTime();
        TaskScope scope = () -> EmptyCoroutineContext.INSTANCE;
        ArrayList<Object> items = new ArrayList<>(List.of("item"));
        CompletableFuture<Object> done = new CompletableFuture<>();

        // A fresh CounterRef starts the throttle count at zero for this run; the later runs below
        // show how a preset count changes the outcome.
        new CoroutineBlock(controller[0], new DelayRef(), new CounterRef(), items, null).invoke(scope, completing(done, time));
        // The recoverable failure waits until the sync is ready again.
        for (int i = 0; i < 500 && controller[0].getState().getValue() != WaitingState.INSTANCE; i++) {
            Thread.sleep(10);
        }
        assertSame(WaitingState.INSTANCE, controller[0].getState().getValue());
        ready.setValue(true);
        // Once ready turns true the block resumes and runs to its end; get bounds the wait at ten
        // seconds.
        done.get(10, TimeUnit.SECONDS);

        SyncState syncing = SyncingState.INSTANCE;
        // Three attempts, each made while the state was Syncing: offline, then throttled, then the
        // second throttle that ends the run.
        assertEquals(List.of(syncing, syncing, syncing), statesAtAttempts);
        // 5 s (MIN_RETRY_DELAY) doubled, then 1 min (THROTTLED_DELAY) doubled
        assertEquals(List.of(10_000L, 120_000L), time.delays);
        // The run ends Failed, carrying the last error thrown.
        assertSame(throttledAgain, ((FailedState) controller[0].getState().getValue()).error);

        // A later run whose shared count is already one fails at its first throttled attempt.
        PvException laterThrottle = new PvException("throttled in a later run", true, false);
        // Queued so the next run's first attempt throws it.
        failures.add(laterThrottle);
        CounterRef shared = new CounterRef();
        shared.count = 1;
        runToEnd(new CoroutineBlock(controller[0], new DelayRef(), shared, items, null), scope, time);
        assertSame(laterThrottle, ((FailedState) controller[0].getState().getValue()).error);

        // A later run that goes through ends Synced and clears the current task.
        controller[0].currentTask = JobKt.Job(null);
        // The failure queue is empty by now, so this run's first attempt succeeds.
        runToEnd(new CoroutineBlock(controller[0], new DelayRef(), new CounterRef(), items, null), scope, time);
        assertSame(SyncedState.INSTANCE, controller[0].getState().getValue());
        assertNull(controller[0].currentTask);
    }

    /**
     * Runs a block whose result may arrive directly from invoke or later through the completion,
     * and waits at most ten seconds for it.
     */
    private static void runToEnd(CoroutineBlock block, TaskScope scope, InstantTime time) throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        // If the sync ends before withContext suspends, invoke returns the result and never resumes the completion.
        Object direct = block.invoke(scope, completing(done, time));
        if (direct != CoroutineMarkers.COROUTINE_SUSPENDED) done.complete(direct);
        done.get(10, TimeUnit.SECONDS);
    }
}
