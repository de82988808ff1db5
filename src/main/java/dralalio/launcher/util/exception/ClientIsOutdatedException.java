/*
 * A checked exception that always has the same fixed message and no cause.
 */
package dralalio.launcher.util.exception;

/** The server no longer supports this version of the app. */
public class ClientIsOutdatedException extends Exception {
    public ClientIsOutdatedException() {
        super("This version of the app is outdated");
    }
}
