/*
 * Serializable wrapper around one saved value; the value is serialized along with it, so its whole
 * object graph must be serializable too.
 */
package app.core;

import java.io.Serializable;

/** A state in its saved form, as StateEncoder made it. */
public final class EncodedState implements Serializable {
    public final Serializable value;

    public EncodedState(Serializable value) {
        this.value = value;
    }
}
