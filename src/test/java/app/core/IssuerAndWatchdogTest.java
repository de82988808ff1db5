/*
 * Covers three separate pieces. CertificateIssuerMap.findIssuer must choose the CA whose key
 * signed a certificate, even when two CAs share a subject name. A TimeoutNode entered with a 10 ms
 * timeout must get timedOut, and the watchdog's queue head must clear once it goes idle.
 * WorkerThread must apply its thread priority when it runs.
 */
package app.core;

import static org.junit.Assert.*;

import android.os.Process;
import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IssuerAndWatchdogTest {
    // Ed25519 certificates made with openssl: two CAs both named CN=A (keys 1 and 2), and CN=L signed by key 1.
    static final String HEAD = "MIHUMIGHAh", TAIL = "DAFBgMrZXAwDDEKMAgGA1UEAwwBQTAgFw0yNjEyMTUyMTQxMDJaGA8yMTI2MTEyMTIxNDEwMlowDDEKMAgGA1UEAwwB";
    /**
     * Each body becomes a complete certificate only once cert() puts HEAD in front of it; the
     * three bodies share TAIL.
     */
    static final String CA1 = "RwQAhUB4oNfoEKnQQItrhbcjTrw" + TAIL + "QTAqMAUGAytlcAMhAIQuQNWjA8eUS51V37d4z7RpwF6k9Rwjt4YJjLtgu5wMMAUGAytlcANBACL+mlQI97DN606q/o4ncx9RCL5ahdhdA8uKHfctD/c0Jl/3K3qZn1bFxqlGDuRD9WrtGa3PaRKOB20ftlxCNQI=";
    static final String CA2 = "RfHeuXZS6t1oL2f2iWXXbMaYu0r" + TAIL + "QTAqMAUGAytlcAMhADz51WrzVZ5Z4gzJLTxrKsp4BiilhlvcviDxfnQ0Qn+/MAUGAytlcANBAIXbVUVX3TKjsPT0tE8PpZm8/CqLJpc70gURIQ0TLEd2d96GOBOQs4JDpf9NGc7rXAGt4UIMQlsu2tAqcebQjwI=";
    static final String LEAF = "QYhqdyMuSaua5QfHh5M0nsa31Kt" + TAIL + "TDAqMAUGAytlcAMhAJIWCpXRUNE00uBunCjMZROYMKWMqRJffEl8NUyiEPIZMAUGAytlcANBAGc+K/EqejB/YtaJGvrwAgW/6WDojnNjLCwEZ4vqmLIS69PlxOZ1P5oOi8utfOuat9LULzw/VwXJS0d9nUF7uwI=";

    static X509Certificate cert(String body) throws Exception {
        // A body that is not valid Base64 or DER throws here and fails the test.
        byte[] der = Base64.getDecoder().decode(HEAD + body);
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    @Test
    public void findsTheCaWhoseKeySignedTheCertificate() throws Exception {
        X509Certificate ca1 = cert(CA1), ca2 = cert(CA2), leaf = cert(LEAF);
        // ca2 comes first and has the same name but the wrong key, so a lookup by name alone would
        // return ca2; the result must be ca1.
        assertSame(ca1, new CertificateIssuerMap(ca2, ca1).findIssuer(leaf));
        // A same-named CA whose key did not sign the leaf gives null.
        assertNull(new CertificateIssuerMap(ca2).findIssuer(leaf));
        // The only candidate is the leaf itself, whose key did not sign it, so the result is null.
        assertNull(new CertificateIssuerMap(leaf).findIssuer(leaf));
    }

    @Test
    public void watchdogFiresExpiredNodeThenStopsWhenIdle() throws Exception {
        // idleNanos is static and is not reset afterwards; 200 ms lets the watchdog go idle within
        // the test's wait.
        TimeoutQueue.idleNanos = TimeUnit.MILLISECONDS.toNanos(200);
        CountDownLatch fired = new CountDownLatch(1);
        new TimeoutNode() {
            @Override protected void timedOut() { fired.countDown(); }
        }.enter(TimeUnit.MILLISECONDS.toNanos(10));
        assertTrue(fired.await(5, TimeUnit.SECONDS));
        // Polls for up to 500 x 10 ms = 5 s while the watchdog winds down after its idle period.
        for (int i = 0; i < 500 && TimeoutNode.head != null; i++) Thread.sleep(10);
        assertNull(TimeoutNode.head);
    }

    @Test
    public void workersRunAtBackgroundAndLowestPriority() throws Exception {
        int[] seen = new int[1];
        WorkerThread background = new WorkerThread(() -> seen[0] = Process.getThreadPriority(Process.myTid()), "bg");
        background.start();
        background.join();
        // 10 is Android's THREAD_PRIORITY_BACKGROUND, read from inside the worker's own runnable.
        assertEquals(10, seen[0]);
        WorkerThread idle = new WorkerThread(new ThreadGroup("idle"), "idle");
        idle.start();
        while (idle.getState() != Thread.State.WAITING) Thread.sleep(5);
        // 19 is THREAD_PRIORITY_LOWEST.
        assertEquals(19, Process.getThreadPriority((int) idle.getId())); // Robolectric: tid = thread id
        // The interrupt ends the wait; the thread must then finish within 5 s.
        idle.interrupt();
        idle.join(5000);
        assertFalse(idle.isAlive());
    }
}
