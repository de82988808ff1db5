/*
 * An unchecked exception that only wraps its cause.
 */
package dralalio.launcher.util.exception;

/** Purchases could not be restored: the store's answer failed. */
public final class PrException extends RuntimeException {
    public PrException(Throwable cause) {
        super(cause);
    }
}
