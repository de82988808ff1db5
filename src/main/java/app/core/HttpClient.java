/*
 * Opens HTTP connections with one timeout applied to both connecting and reading.
 */
package app.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** The app's HTTP client: opens connections with its timeout. */
public final class HttpClient {
    private final int timeoutMillis;

    public HttpClient(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * openConnection does not connect yet. A non-HTTP URL fails the cast with ClassCastException,
     * and a timeout of 0 waits forever.
     */
    HttpURLConnection open(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        return connection;
    }
}
