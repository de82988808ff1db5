/*
 * Robolectric tests for several small media and timing helpers. Each test builds its own objects,
 * except one that sets the static ExperimentFlags.depth and resets it to 0 in finally so that
 * later tests are not affected. The tests cover value equality of MediaItemSpec built from a URI
 * string, a read-only indexed view over a sorted map, error batching within a 200 ms window, a
 * one-shot wait and signal, time lookup over sample arrays, and routing callbacks that move off
 * the calling thread.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.AudioRouting;
import android.net.Uri;
import android.os.SystemClock;

import java.lang.reflect.Proxy;
import java.util.AbstractMap;
import java.util.TreeMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaTimePiecesTest {

    @Test
    public void uriBecomesMediaItemEqualByValue() {
        MediaItemSpec item = MediaItemSpec.fromUri("https://example.com/a.mp4");
        // An item built from a URI alone gets an empty media id, so equality and hashCode here are
        // decided by the URI.
        assertEquals("", item.mediaId);
        assertEquals(Uri.parse("https://example.com/a.mp4"), item.localConfiguration.uri);
        assertEquals(item, MediaItemSpec.fromUri("https://example.com/a.mp4"));
        assertEquals(item.hashCode(), MediaItemSpec.fromUri("https://example.com/a.mp4").hashCode());
        assertNotEquals(item, MediaItemSpec.fromUri("https://example.com/b.mp4"));
        // A null URI gives an item with no local configuration and does not throw.
        assertNull(MediaItemSpec.fromUri(null).localConfiguration);
    }

    @Test
    public void entryListGivesSortedEntriesByIndex() {
        TreeMap<String, Integer> map = new TreeMap<>();
        map.put("b", 2);
        map.put("c", 3);
        map.put("a", 1);
        // Entries follow TreeMap key order, so index 1 is "b"=2 whatever the insertion order; add
        // throws because the view is read-only.
        EntryList list = new EntryList(new EntryMap(map));
        assertEquals(3, list.size());
        assertEquals(new AbstractMap.SimpleImmutableEntry<>("b", 2), list.get(1));
        assertThrows(UnsupportedOperationException.class, () -> list.add("d"));
    }

    @Test
    public void deferredErrorThrowsFirstAfter200Ms() {
        DeferredError holder = new DeferredError();
        Exception first = new Exception("first");
        Exception last = new Exception("last");
        holder.setError(first);
        // Under Robolectric, SystemClock.sleep advances the fake clock, so the 250 ms total is
        // exact, not a real wait.
        SystemClock.sleep(100);
        holder.setError(new Exception("second"));
        SystemClock.sleep(150);
        // 250 ms after the first error, which is past the 200 ms window, the next setError throws
        // the first error with the newest one as its first suppressed exception, and then clears
        // the holder.
        Exception thrown = assertThrows(Exception.class, () -> holder.setError(last));
        assertSame(first, thrown);
        assertSame(last, thrown.getSuppressed()[0]);
        assertNull(holder.error);
    }

    @Test
    public void deferredErrorWaitsWhileReleasesPending() {
        // A nonzero depth makes the holder postpone the throw: 300 ms in, the second call moves
        // checkAt to now + 50 and does not throw.
        ExperimentFlags.depth.set(1);
        try {
            DeferredError holder = new DeferredError();
            holder.setError(new Exception());
            SystemClock.sleep(300);
            holder.setError(new Exception());
            // The fake clock moves only on sleep, so elapsedRealtime here equals its value during
            // setError, and exact equality holds.
            assertEquals(SystemClock.elapsedRealtime() + 50, holder.checkAt);
        } finally {
            ExperimentFlags.depth.set(0);
        }
    }

    @Test
    public void oneShotEventReleasesWaitersOnSignal() throws Exception {
        OneShotEvent event = new OneShotEvent(0);
        AtomicBoolean timedResult = new AtomicBoolean();
        Thread plain = new Thread(() -> {
            try {
                event.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        // One waiter has no timeout and the other has a long one; signal must release both well
        // before the 5 s joins give up.
        Thread timed = new Thread(() -> timedResult.set(event.awaitTimeout(60_000)));
        plain.start();
        timed.start();
        Thread.sleep(50);
        assertTrue(event.signal());
        plain.join(5000);
        timed.join(5000);
        assertFalse(plain.isAlive() || timed.isAlive());
        assertTrue(timedResult.get());
        // signal returns true only on its first call; once signalled, a further call returns
        // false.
        assertFalse(event.signal());
        event.reset();
        // After reset the event is unsignalled again, so a zero timeout returns false at once.
        assertFalse(event.awaitTimeout(0));
    }

    @Test
    public void timeIndexFindsSamplesAroundTime() {
        int[] flags = {1, 0, 0};
        TimeIndex byOrder = new TimeIndex(new SerialType(), new long[3], new int[3], 0,
                new long[] {30, 10, 20}, flags, new int[] {1, 2, 0}, false, 30, 3);
        // The constructor writes into the caller's flags array, so the test can read the flag set
        // on index 2 after construction.
        assertEquals(0x20000000, flags[2]);
        // Times are 30, 10, 20: the first sample at or after 15 and the last at or before 25 are
        // both index 2 (time 20); 31 is past all samples and 5 is before all of them, so both give
        // -1.
        assertEquals(2, byOrder.findFirstIndex(15));
        assertEquals(2, byOrder.findLastIndex(25));
        assertEquals(-1, byOrder.findFirstIndex(31));
        assertEquals(-1, byOrder.findLastIndex(5));
        TimeIndex sorted = new TimeIndex(null, new long[4], new int[4], 0,
                new long[] {10, 20, 20, 30}, new int[4], null, true, 30, 4);
        // These expectations fix how ties are handled at the two samples with time 20 in the
        // sorted case.
        assertEquals(2, sorted.findFirstIndex(20));
        assertEquals(1, sorted.findLastIndex(20));
        assertEquals(-1, sorted.findFirstIndex(31));
        assertEquals(-1, sorted.findLastIndex(5));
        // The first array has length 1 while the count is 2, so construction must fail.
        assertThrows(IllegalArgumentException.class, () -> new TimeIndex(null, new long[1], new int[2], 0,
                new long[2], new int[2], null, true, 0, 2));
    }

    @Test
    public void routeChangeToldOnBackgroundThread() throws Exception {
        // A dynamic proxy whose methods all return null is enough to stand in as the routed
        // object.
        AudioRouting router = (AudioRouting) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AudioRouting.class}, (p, m, a) -> null);
        BlockingQueue<Object[]> calls = new ArrayBlockingQueue<>(1);
        AudioRouteHost host = new AudioRouteHost();
        // The listener records the router and its calling thread, and the one-slot queue lets the
        // test wait up to 5 s for the call.
        host.routingListener = r -> calls.add(new Object[] {r, Thread.currentThread()});
        new RoutingChangeListener(host).onRoutingChanged(router);
        Object[] call = calls.poll(5, TimeUnit.SECONDS);
        assertSame(router, call[0]);
        // The callback must run on a thread other than the one that called onRoutingChanged.
        assertNotSame(Thread.currentThread(), call[1]);
    }
}
