/*
 * Adds no behaviour of its own; the key and value serializers go straight to KeyValueSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

/** The map serializer (KeyValueSerializer) under another name, first named for maps of Money. */
public final class MoneySerializer extends KeyValueSerializer {
    public MoneySerializer(KSerializer<?> key, KSerializer<?> value) {
        super(key, value);
    }
}
