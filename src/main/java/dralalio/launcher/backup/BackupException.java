/*
 * An exception carrying an int code next to its message and cause, built through a mask-driven
 * constructor.
 */
package dralalio.launcher.backup;

/** A backup that could not be made; the cause is the IO or crypto failure. */
public final class BackupException extends Exception {
    public final int code;

    /** Kotlin's default-argument form: mask bit 0 gives the default message, bit 2 the default code 0. */
    public BackupException(String message, Throwable cause, int code, int mask) {
        super((mask & 1) != 0 ? "Backup failed" : message, cause);
        // With mask 5 both defaults apply, giving "Backup failed" and code 0; with mask 0 both
        // given values are kept. The cause is passed through whatever the mask.
        this.code = (mask & 4) != 0 ? 0 : code;
    }
}
