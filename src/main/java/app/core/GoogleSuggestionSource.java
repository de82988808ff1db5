/*
 * Holds the HttpClient whose timeout applies to the suggestion requests it opens.
 */
package app.core;

/** Search suggestions from Google's XML suggestion service (SuspendTask case 28). */
public final class GoogleSuggestionSource {
    public final HttpClient httpClient;

    public GoogleSuggestionSource(HttpClient httpClient) {
        this.httpClient = httpClient;
    }
}
