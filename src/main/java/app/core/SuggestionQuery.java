/*
 * Holds the search text and turns it into the completion service's request address.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

/** Search text to complete. The service's address is the system property dralalio.launcher.suggest.url. */
public final class SuggestionQuery {
    static final String DEFAULT_URL = "http://localhost:8080/complete/search?output=toolbar";

    public final String text;

    public SuggestionQuery(String text) {
        this.text = text;
    }

    /**
     * Appends &q= and the UTF-8 form-encoded text to the configured address, so that address must
     * already carry a query string; text "a b" becomes &q=a+b. A property value that is not a
     * valid URL throws MalformedURLException.
     */
    URL url() throws MalformedURLException, UnsupportedEncodingException {
        return new URL(System.getProperty("dralalio.launcher.suggest.url", DEFAULT_URL) + "&q=" + URLEncoder.encode(text, "UTF-8"));
    }
}
