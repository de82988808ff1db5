/*
 * Keeps an HTTP status and an optional error code, and getCode is a second way to read statusCode.
 */
package dralalio.launcher.util.exception;

/** A backend answer with an HTTP error status, and the error code its body names (null if none). */
public final class HttpException extends Exception {
    public final int statusCode;
    private final String errorCode;

    public HttpException(int statusCode, String errorCode) {
        // 404 with null gives "HTTP 404", and 404 with "gone" gives "HTTP 404 gone".
        super("HTTP " + statusCode + (errorCode != null ? " " + errorCode : ""));
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    public int getCode() {
        return statusCode;
    }

    public String errorCode() {
        return errorCode;
    }
}
