package app.core;

/**
 * STAND-IN for play-services-ads-identifier's AdvertisingIdClient, a connection to Play services'
 * ad-ID service (not on this machine). It starts connected; each use re-arms the auto-disconnect
 * watchdog, counting the previous watchdog's latch down so that one leaves the connection alone.
 */
public class AdIdClient {
    /**
     * True from construction with nothing bound; the library's AdvertisingIdClient connects only
     * when start() binds Play services.
     */
    public volatile boolean connected = true;
    public AdIdAutoDisconnectThread watchdog;

    /** Disconnects after timeoutMillis of no further use; 0 or less only cancels the running watchdog. */
    public synchronized void scheduleAutoDisconnect(long timeoutMillis) throws InterruptedException {
        if (watchdog != null) {
            watchdog.latch.countDown();
            watchdog.join();
            watchdog = null;
        }
        if (timeoutMillis > 0) watchdog = new AdIdAutoDisconnectThread(this, timeoutMillis);
    }

    public void finishAutoDisconnect() {
        connected = false;
    }
}
