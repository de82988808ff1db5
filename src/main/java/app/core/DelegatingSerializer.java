/*
 * Subclasses pass a KSerializer to the constructor and inherit descriptor, serialize and
 * deserialize, which forward to it unchanged. The subclass adds only its own type, so the serial
 * name and the wire format are exactly those of the wrapped serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** A kotlinx serializer under another name: the real serializer it wraps does the work. */
public abstract class DelegatingSerializer<T> implements KSerializer<T> {
    private final KSerializer<T> serializer;

    protected DelegatingSerializer(KSerializer<T> serializer) {
        this.serializer = serializer;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
