/*
 * Checks that TimeChangeMonitor follows its owner's lifecycle: reaching STARTED registers a
 * receiver for time and time zone broadcasts and notifies its start listeners, and dropping back
 * to CREATED unregisters it. A time broadcast recomputes dateTime and the day from the monitor's
 * clock, and a zone broadcast moves that clock to the new default zone. The tests change the
 * JVM-wide default time zone and restore it in finally so later tests see the original.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeChangeMonitorTest {

    @Test
    public void lifecycleStartsAndStopsMonitorAndBroadcastUpdatesTime() {
        Application app = RuntimeEnvironment.getApplication();
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        // The lambda has to return the registry it belongs to, so it reads the array slot that is
        // filled once createUnsafe returns; createUnsafe also skips the main-thread check.
        registry[0] = LifecycleRegistry.createUnsafe(() -> registry[0]);
        TimeChangeMonitor monitor = new TimeChangeMonitor(app, new AppComponentImpl(registry[0]));
        int[] told = new int[1];
        monitor.listeners.items.add((StartListener) () -> told[0]++);

        // STARTED registers the receiver and notifies the listener; moving on to RESUMED must not
        // notify it a second time, which is why the count is still 1.
        registry[0].setCurrentState(Lifecycle.State.STARTED);
        registry[0].setCurrentState(Lifecycle.State.RESUMED);
        assertTrue(monitor.registered);
        assertEquals(1, told[0]);
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_TIMEZONE_CHANGED)));

        // Epoch second 0 at UTC+1 is 01:00 on 1 January 1970, which is epoch day 0.
        monitor.clock = Clock.fixed(Instant.ofEpochSecond(0), ZoneOffset.ofHours(1));
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        // The receiver runs on the main looper, so the broadcast has no effect until the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LocalDateTime.of(1970, 1, 1, 1, 0), monitor.dateTime);
        assertEquals(0, monitor.currentDay());

        // Back at CREATED the receiver is gone, so time broadcasts no longer reach the monitor.
        registry[0].setCurrentState(Lifecycle.State.CREATED);
        assertFalse(monitor.registered);
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_TIMEZONE_CHANGED)));
        registry[0].setCurrentState(Lifecycle.State.STARTED);
        assertEquals(2, told[0]);
        // After the restart the day is today's again, so the fixed clock set above doesn't survive
        // a stop and start.
        assertEquals((int) LocalDate.now().toEpochDay(), monitor.currentDay());

        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            // The offset is read from the default zone at call time: five and a half hours is 5.5
            // × 3600 = 19800 seconds.
            assertEquals(19800, monitor.getOffsetSeconds());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void zoneChangeMovesTheClockToTheNewDefaultZone() {
        Application app = RuntimeEnvironment.getApplication();
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // start() is called directly; the registry is never moved past its initial state, so
            // nothing else registers or unregisters the receiver.
            TimeChangeMonitor monitor = new TimeChangeMonitor(app, new AppComponentImpl(LifecycleRegistry.createUnsafe(() -> null)));
            monitor.start();
            // 20:00 UTC is still 1 January in New York but already 2 January in Kolkata.
            monitor.clock = Clock.fixed(Instant.parse("2024-01-01T20:00:00Z"), monitor.clock.getZone());
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            // The zone broadcast has to replace the clock's zone, because the clock set above
            // still carries New York's zone; with Kolkata at +5:30, 20:00 UTC becomes 01:30 on 2
            // January.
            app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals((int) LocalDate.of(2024, 1, 2).toEpochDay(), monitor.currentDay());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
