/*
 * A final checked exception that only wraps the cause it is given.
 */
package dralalio.launcher.util.exception;

/** The backend could not be reached (no connection, timeout, broken answer). */
public final class ServerConnectionException extends Exception {
    public ServerConnectionException(Throwable cause) {
        super(cause);
    }
}
