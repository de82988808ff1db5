/*
 * A final checked exception that carries a message and passes the underlying cause on unchanged.
 */
package dralalio.launcher.util.exception;

/** Encrypted data that could not be decrypted or decoded. */
public final class DecException extends Exception {
    public DecException(String message, Throwable cause) {
        super(message, cause);
    }
}
