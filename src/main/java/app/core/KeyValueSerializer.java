/*
 * Delegates to kotlinx's built-in map serializer for the given key and value serializers; the
 * casts to Object let any pair of serializers share one erased Map<Object, Object> type.
 */
package app.core;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx's map serializer of the given key and value serializers. */
public class KeyValueSerializer extends DelegatingSerializer<Map<Object, Object>> {
    @SuppressWarnings("unchecked")
    public KeyValueSerializer(KSerializer<?> key, KSerializer<?> value) {
        super(BuiltinSerializersKt.MapSerializer((KSerializer<Object>) key, (KSerializer<Object>) value));
    }
}
