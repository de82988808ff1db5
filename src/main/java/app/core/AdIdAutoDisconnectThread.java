/*
 * Runs a background thread that waits up to timeoutMillis on a one-count latch and, when the wait
 * times out or is interrupted, calls finishAutoDisconnect on the owning AdIdClient. The client is
 * held only through a WeakReference, so a client that has already been collected is skipped. The
 * constructor starts the thread itself, so the timeout counts from construction.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AdIdAutoDisconnectThread extends Thread {

    public final WeakReference ownerRef;
    public final long timeoutMillis;
    public final CountDownLatch latch;

    public AdIdAutoDisconnectThread(AdIdClient adIdClient, long timeoutMillis) {
        super("AdIdClientAutoDisconnectThread");
        this.ownerRef = new WeakReference(adIdClient);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        start();
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        WeakReference reference = this.ownerRef;
        try {
            // await returns false only when the timeout passes before a count-down, so counting
            // the latch down in time skips the disconnect.
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                AdIdClient adIdClient = (AdIdClient) reference.get();
                if (adIdClient != null) {
                    adIdClient.finishAutoDisconnect();
                }
            }
        } catch (InterruptedException e) {
            AdIdClient adIdClient = (AdIdClient) reference.get();
            if (adIdClient != null) {
                adIdClient.finishAutoDisconnect();
            }
        }
    }
}
