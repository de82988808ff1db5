/*
 * Checks that running a DeferredTask moves a task already pending on the scheduler to the new
 * timeout, so it fires at 5000 ms instead of 1000 ms. Time is advanced through Robolectric's main
 * looper.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeferredTaskTest {

    @Test
    public void runMovesThePendingTaskToTheNewTimeout() {
        TaskScheduler scheduler = new TaskScheduler(new Handler(Looper.getMainLooper()));
        int[] runs = {0};
        TaskHandle task = () -> runs[0]++;
        // First posted to fire after 1000 ms.
        scheduler.schedule(task, 1000, false);

        new DeferredTask(scheduler, task, 5000, false, 0).run();

        // By 4999 ms the old 1000 ms deadline has long passed and nothing ran, so the first
        // posting is gone; one more millisecond reaches 5000 and it runs exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertEquals(0, runs[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, runs[0]);
    }
}
