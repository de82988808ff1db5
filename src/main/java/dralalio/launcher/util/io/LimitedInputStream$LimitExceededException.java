/*
 * An IOException with a fixed message and no cause, so code that catches IOException also catches
 * this one.
 */
package dralalio.launcher.util.io;

import java.io.IOException;

/** Thrown when a size-limited stream reads past its limit. */
public class LimitedInputStream$LimitExceededException extends IOException {
    public LimitedInputStream$LimitExceededException() {
        super("Stream size limit exceeded");
    }
}
