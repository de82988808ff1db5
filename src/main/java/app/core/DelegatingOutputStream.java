/*
 * FilterOutputStream sends bytes to out one at a time unless its write methods are overridden.
 */
package app.core;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/** An output stream that hands every write on to the wrapped stream. */
public class DelegatingOutputStream extends FilterOutputStream {
    public DelegatingOutputStream(OutputStream out) {
        super(out);
    }
}
