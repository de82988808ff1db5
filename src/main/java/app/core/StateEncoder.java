/*
 * Serializes a state with Java object serialization and returns the raw byte array, which is
 * itself Serializable.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** Turns a state into bytes that a Bundle or a file can keep (SuspendTask case 16). */
public final class StateEncoder {

    public Serializable encode(EncodableState state) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(state);
        }
        // Read after the try block, once closing has flushed the object stream's buffered bytes.
        return bytes.toByteArray();
    }
}
