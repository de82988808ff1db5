/*
 * Tests SingularEventReportWorker against a local SingularStandIn server. Each test instance
 * starts the server as it is built and stops it afterwards. Most tests run the worker once through
 * run(), which builds the input data and the attempt count. They then check the Result, the lines
 * the server recorded and the Analytics log tag. One test goes through the app's WorkManager
 * instead.
 */
package dralalio.launcher.analytics.singular;

import static org.junit.Assert.*;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.testing.TestListenableWorkerBuilder;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import standin.SingularStandIn;

@RunWith(RobolectricTestRunner.class)
public class SingularEventReportWorkerTest {
    /**
     * The server is expected to record this event as the query's n value followed by the
     * attributes object, "n=purchase {"level":3}". The detail value only shows up in drop logs.
     */
    static final String EVENT = "{\"attributes\":{\"level\":3},\"query\":{\"n\":\"purchase\"},\"detail\":\"buy\"}";
    /**
     * A field initializer, so each test's fresh JUnit instance gets a fresh server, and the URL
     * property is set before the test body runs.
     */
    final SingularStandIn server = start();

    static SingularStandIn start() {
        try {
            SingularStandIn s = new SingularStandIn();
            System.setProperty("dralalio.launcher.singular.url", s.endpoint());
            return s;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * ageMs backdates enqueued_at by that many milliseconds. attempt is the run attempt count the
     * worker sees, and drop logs report it plus one: attempt 2 logs attempts=3, and attempt 0 logs
     * attempts=1. A null event leaves the event key out entirely.
     */
    Result run(String event, long ageMs, int attempt) throws Exception {
        Data.Builder data = new Data.Builder().putLong("enqueued_at", System.currentTimeMillis() - ageMs);
        if (event != null) data.putString("event", event);
        return TestListenableWorkerBuilder.from(RuntimeEnvironment.getApplication(), SingularEventReportWorker.class)
                .setInputData(data.build()).setRunAttemptCount(attempt).build().startWork().get();
    }

    /**
     * All entries under the Analytics tag, joined into one string so tests can search it for a
     * logged event.
     */
    String analytics() {
        return ShadowLog.getLogsForTag("Analytics").toString();
    }

    @Test
    public void queuedEventIsSent() throws Exception {
        assertEquals(Result.success(), run(EVENT, 0, 0));
        assertEquals("n=purchase {\"level\":3}", server.received.get(0));
    }

    @Test
    public void eventEnqueuedInTheAppsWorkManagerIsSent() throws Exception {
        androidx.work.WorkManager work = androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication());
        androidx.work.OneTimeWorkRequest request = new androidx.work.OneTimeWorkRequest.Builder(SingularEventReportWorker.class)
                .setInputData(new Data.Builder().putString("event", EVENT).putLong("enqueued_at", System.currentTimeMillis()).build()).build();
        work.enqueue(request);
        // Polls at most 200 times, 50 ms apart, which is about 10 seconds. Each pass idles the
        // main looper so WorkManager's callbacks run, and the loop stops once the work reaches a
        // finished state.
        for (int i = 0; i < 200 && !work.getWorkInfoById(request.getId()).get().getState().isFinished(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, work.getWorkInfoById(request.getId()).get().getState());
        assertEquals("n=purchase {\"level\":3}", server.received.get(0));
    }

    @Test
    public void serverAndConnectionErrorsRetry() throws Exception {
        // Each status must give retry, not a drop: 503 is a server error, while 408 and 429 are
        // client statuses that still count as retryable.
        for (int status : new int[]{503, 408, 429}) {
            server.status = status;
            assertEquals(Result.retry(), run(EVENT, 0, 0));
        }
        // With the server stopped the connection itself fails, which must also give retry; the
        // @After stop then runs on the server a second time.
        server.stop();
        assertEquals(Result.retry(), run(EVENT, 0, 0));
        assertFalse(analytics().contains("sng_event_dropped"));
    }

    @Test
    public void clientErrorAndExpiredEventsAreDropped() throws Exception {
        // With the key renamed, the server answers with a client error (outcome=client_error). The
        // event is dropped and the worker still reports success, so it is not run again.
        assertEquals(Result.success(), run(EVENT.replace("\"n\"", "\"x\""), 0, 2));
        assertTrue(analytics(), analytics().contains("sng_event_dropped {attempts=3, detail=buy, outcome=client_error}"));
        // 31 × 24 × 3600 × 1000 = 2,678,400,000 ms, more than an int holds, hence the long. The
        // event is dropped as expired without any request, which the empty received list below
        // confirms.
        assertEquals(Result.success(), run(EVENT, 31L * 24 * 3600 * 1000, 0));
        assertTrue(analytics(), analytics().contains("sng_event_dropped {attempts=1, detail=buy, outcome=expired}"));
        assertTrue(server.received.isEmpty());
    }

    @Test
    public void badInputIsLoggedAndSucceeds() throws Exception {
        // Malformed JSON and a missing event both end in success. Each writes one entry under the
        // Logger tag, and neither produces a drop event.
        assertEquals(Result.success(), run("{", 0, 0));
        assertEquals(Result.success(), run(null, 0, 0));
        assertEquals(2, ShadowLog.getLogsForTag("Logger").size());
        assertFalse(analytics().contains("sng_event_dropped"));
    }
}
