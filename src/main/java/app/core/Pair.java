/*
 * Builds a KeyValueSerializer from a key serializer and a value serializer, passing both through
 * unchanged.
 */
package app.core;

import kotlinx.serialization.KSerializer;

/** The map serializer (KeyValueSerializer) of a key and a value serializer, under another name. */
public final class Pair extends KeyValueSerializer {
    public Pair(KSerializer<?> key, KSerializer<?> value) {
        super(key, value);
    }
}
