/*
 * serializeValue forwards to the given serializer, passing target, descriptor and value in that
 * order; it adds no checks and keeps no state.
 */
package app.core;

/** Writes a held value to a target through the serializer given. */
public final class SerializationModule {
    public void serializeValue(EncodingTarget target, ValueDescriptor descriptor, ValueSerializer serializer, ValueHolder value) {
        serializer.serialize(target, descriptor, value);
    }
}
