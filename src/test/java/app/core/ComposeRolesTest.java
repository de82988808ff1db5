/*
 * Checks composable invokers, a shared value reference, the motion-scale context element and an
 * animation runner. The invokers record each call in the render context, the shared reference
 * reads and writes through a ValueRef, and the animation runner is driven by runBlocking with a
 * test clock so that frame times and cancellation are fixed.
 */
package app.core;

import static org.junit.Assert.*;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeRolesTest {
    @Test
    public void recompositionCallsComposablesAgainWithUpdatedFlags() {
        RenderContext composer = new RenderContext();
        RenderTarget target = new RenderTarget() {};
        JobTarget job = new JobTarget() {};
        PurchaseProduct product = new PurchaseProduct() {};
        // Slot 0 "different" (0b100) becomes "same" (0b010); "static" (0b110) stays; bit 0 is forced on.
        new BitFlagAction(0b100, 7L, target).invoke(composer, 0);
        new ScheduledJob(2, "tag", job, 500L, 0b110).invoke(composer, 0);
        new PurchaseInvoker(null, null, true, null, null, null, null, null, null, product, 0b100).invoke(composer, 0);
        // Each row is the target's name followed by the arguments as given, except the flags,
        // which are rewritten: 0b100 to 0b011 and 0b110 to 0b111.
        assertEquals(Arrays.asList(
                Arrays.asList("Renderer.render", 0b011, 7L, target),
                Arrays.asList("Scheduler.render", 2, "tag", job, 500L, 0b111),
                Arrays.asList("PurchaseDispatcher.dispatch", null, null, true, null, null, null, null, null, null, product, 0b011)),
                composer.rendered);
    }

    @Test
    public void sharedValueIsSetAndReadInItsScope() {
        Object[] box = {null};
        ValueRef state = new ValueRef() {
            public Object getValue() { return box[0]; }
            public void setValue(Object value) { box[0] = value; }
        };
        CoroutineScopeRef scope = CoroutineScopeRef.of(JobKt.Job(null));
        // Reads and writes go to the ValueRef, and the coroutine context is the given scope.
        SharedValueRef ref = new SharedValueRef(state, scope);
        ref.setValue("x");
        assertEquals("x", ref.getValue());
        assertEquals("x", box[0]);
        assertSame(scope, ref.getCoroutineContext());
    }

    @Test
    public void motionScaleIsFoundInContext() {
        // Added to a Job, ZERO gives scale 0; ZeroOrOne(1) gives 1 and is kept when the Job is
        // removed.
        CoroutineContext zero = JobKt.Job(null).plus(ZeroOrOne.ZERO);
        assertEquals(0f, ((ScaleFactorElement) zero.get(ScaleFactorElement.KEY)).getScaleFactor(), 0f);
        CoroutineContext one = new ZeroOrOne(1).plus(JobKt.Job(null)).minusKey(Job.Key);
        assertNull(one.get(Job.Key));
        assertEquals(1f, ((ScaleFactorElement) one.get(ScaleFactorElement.KEY)).getScaleFactor(), 0f);
        // Removing the scale and Job keys from ZERO leaves the empty context, so ZERO is a single
        // element.
        assertSame(EmptyCoroutineContext.INSTANCE, ZeroOrOne.ZERO.minusKey(ScaleFactorElement.KEY).minusKey(Job.Key));
    }

    /**
     * Runs the suspending start call to completion on the test thread.
     */
    private static void play(PageLoadCoroutine animation) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> animation.start(c));
    }

    @Test
    public void animationPlaysToEndStopsOrJumps() throws InterruptedException {
        // 3 frames at 30 fps: 100 ms.
        LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.7.0\",\"fr\":30,\"ip\":0,\"op\":3,\"w\":10,\"h\":10,\"layers\":[]}", null).getValue();
        // The lambda supplies frame times in nanoseconds; this one always returns 0.
        PageState state = new PageState(c -> 0L);
        // Without a composition nothing plays, and the progress is the fifth argument, 0.5.
        play(new PageLoadCoroutine(state, 2, 1f, null, 0.5f, 1));
        assertFalse(state.isPlaying());
        assertEquals(0.5f, state.getProgress(), 0f);
        // With a composition and an infinite third argument, progress jumps to 1 and the iteration
        // to Integer.MAX_VALUE.
        play(new PageLoadCoroutine(state, 2, Float.POSITIVE_INFINITY, composition, 0f, 1));
        assertEquals(1f, state.getProgress(), 0f);
        assertEquals(Integer.MAX_VALUE, state.getIteration());

        // 40 ms frames; cancelled at the 2nd, it plays on to the end of its iteration (OnIterationFinish).
        Job[] job = {null};
        long[] time = {0};
        // Each frame advances 40 ms; at the second frame, 80 ms, the running job is cancelled.
        PageState played = new PageState(c -> {
            time[0] += 40_000_000L;
            if (time[0] == 80_000_000L) job[0].cancel((CancellationException) null);
            return time[0];
        });
        assertThrows(CancellationException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            job[0] = JobKt.getJob(scope.getCoroutineContext());
            return new PageLoadCoroutine(played, 1, 1f, composition, 0f, 1).start(c);
        }));
        // Frames came at 40, 80, 120 and 160 ms; the run ends after one full iteration at progress
        // 1, no longer playing, and runBlocking rethrows the cancellation.
        assertEquals(1f, played.getProgress(), 0f);
        assertEquals(1, played.getIteration());
        assertEquals(160_000_000L, (long) played.getTimestampState().getValue());
        assertFalse(played.isPlaying());
    }
}
