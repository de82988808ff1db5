/*
 * Adds nothing to KeyValueSerializer and passes the key and value serializers straight to it.
 */
package app.core;

import kotlinx.serialization.KSerializer;

/** The map serializer (KeyValueSerializer) under another name. */
public final class MapTypeSerializer extends KeyValueSerializer {
    public MapTypeSerializer(KSerializer<?> key, KSerializer<?> value) {
        super(key, value);
    }
}
