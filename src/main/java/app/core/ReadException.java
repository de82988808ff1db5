/*
 * Checked IOException that carries only a message string.
 */
package app.core;

import java.io.IOException;

public final class ReadException extends IOException {

    public ReadException(String string) {
        super(string);
    }
}
