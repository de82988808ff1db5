/*
 * Reads a response body to its end and returns it as one String decoded as UTF-8; malformed bytes
 * become replacement characters rather than errors.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Turns a response body into a request's value (readers by label; 21, the only one built, gives the text). */
public final class ResponseBodyReader {

    public ResponseBodyReader(int label) {
    }

    Object read(InputStream body) throws IOException {
        return kotlin.io.TextStreamsKt.readText(new InputStreamReader(body, StandardCharsets.UTF_8));
    }
}
