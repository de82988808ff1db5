/*
 * Runs one GET through HttpClient, checks for status 200 and hands the body stream to a
 * ResponseBodyReader. The call blocks, so Android callers must keep it off the main thread.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Blocking HTTP GET requests. */
public final class HttpRequests {
    private HttpRequests() {}

    /** GETs the query's URL and reads the body; a status other than 200 is an IOException. */
    public static Object fetch(HttpClient client, SuggestionQuery query, ResponseBodyReader reader) throws IOException {
        URL url = query.url();
        HttpURLConnection connection = client.open(url);
        try {
            // getResponseCode sends the request and waits; any other status, even 204, throws.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream body = connection.getInputStream()) {
                return reader.read(body);
            }
        } finally {
            // Runs on success and on every failure, so the connection is always released.
            connection.disconnect();
        }
    }
}
