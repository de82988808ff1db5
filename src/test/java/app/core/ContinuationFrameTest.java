/*
 * Drives TaskRunner.run inside runBlocking with a task function that awaits an async job, which
 * forces run to suspend. It checks the resulting TaskState and the value handed to the caller's
 * continuation frame.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Test;

public class ContinuationFrameTest {

    @Test
    public void suspendedRunResumesThroughItsFrameAndItsFinalValueReachesTheCaller() throws Exception {
        Object[] reached = new Object[1];
        Object value = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            // Each task's answer is queued on runBlocking's own loop, so run() must suspend for it
            // and is resumed through its frame once the loop gets to it.
            TaskRunner runner = new TaskRunner((name, wc) -> BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (s, inner) -> ((String) name).toUpperCase()).await(wc));
            // With a start index of 1 the "skip" name at index 0 never runs, so the results hold
            // only "a" and "b", each upper-cased by the task function.
            return runner.run(new String[] {"skip", "a", "b"}, 1, new ContinuationBase(c) {
                @Override
                protected Object invokeSuspend(Object result) {
                    reached[0] = result;
                    return result;
                }
            });
        });

        TaskState state = (TaskState) value;
        // Keys are compared in iteration order, so the results map keeps the order the tasks ran
        // in: a, then b.
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(state.results.keySet().toArray()));
        assertEquals(Arrays.asList("A", "B"), Arrays.asList(state.results.values().toArray()));
        // Only a resumed run hands its value to the caller's frame.
        assertSame(state, reached[0]);
    }
}
