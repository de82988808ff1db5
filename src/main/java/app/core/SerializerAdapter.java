/*
 * Holds one kotlinx serializer with a wildcard type, so callers cast it to the value's type before
 * encoding or decoding with it.
 */
package app.core;

import kotlinx.serialization.KSerializer;

/** Adapts a kotlinx serializer for storing a typed value under a key. */
public final class SerializerAdapter {
    public final KSerializer<?> serializer;

    public SerializerAdapter(KSerializer<?> serializer) {
        this.serializer = serializer;
    }
}
