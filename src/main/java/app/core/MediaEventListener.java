/*
 * Declares callbacks for a request's lifecycle: connection, sent and parsed headers, ranges and
 * values, progress, time updates, status events, messages, completion and errors. Every callback
 * has an empty default body, so an implementer overrides only the ones it needs.
 */
package app.core;

public interface MediaEventListener {

    default void onProgress(int chunkSize, long handled) {
    }

    default void onConnectionOpened(Request request, Response response) {
    }

    default void onHeaderSent(final Header header) {
    }

    default void onHeaderParsed(final Header header) {
    }

    default void onRangeReceived(long index, long end, String type) {
    }

    default void onValue(long index, Object value) {
    }

    default void onFinished(Payload payload) {
    }

    default void onError(Exception exception) {
    }

    default void onMessage(final String message) {
    }

    default void onEvent(final StatusEvent status) {

    }

    default void onTimeUpdated(final int index, final long timestamp) {

    }
}
