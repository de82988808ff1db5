/*
 * Pairs a stored value's name with its adapter; both are final and set once, so a key keeps the
 * same serializer for its whole life.
 */
package app.core;

/** A stored value's key: its name and the adapter that serializes its value. */
public final class SerializedKey {
    public final String name;
    public final SerializerAdapter adapter;

    public SerializedKey(String name, SerializerAdapter adapter) {
        this.name = name;
        this.adapter = adapter;
    }
}
