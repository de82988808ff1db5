/*
 * Fetches URL contents on a new daemon thread for each call and stores the bytes in a concurrent
 * map keyed by URL. A URL already in the map is skipped when the worker starts. The callback runs
 * after a success, a failure or a skip alike.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Downloads URLs in the background into an in-memory cache; a failed download leaves no entry. */
public final class PrefetcherImpl implements Prefetcher {
    public final Map<String, byte[]> cache = new ConcurrentHashMap<>();

    /** Starts the download of url unless cached; onDone (may be null) runs after it, on the download thread. */
    public void prefetch(String url, Runnable onDone) {
        Thread download = new Thread(() -> {
            if (!cache.containsKey(url)) {
                try (InputStream in = new URL(url).openStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    // Copies the stream in chunks of up to 8192 bytes until read() signals the end
                    // of the stream.
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    cache.put(url, out.toByteArray());
                } catch (java.io.IOException e) {
                    android.util.Log.w("Prefetcher", "Prefetch of " + url + " failed", e);
                }
            }
            if (onDone != null) onDone.run();
        }, "prefetch");
        // Daemon threads do not keep the process alive, so a download still running at exit can be
        // cut off.
        download.setDaemon(true);
        download.start();
    }
}
