package app.core;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx's map serializer of the given key and value serializers. */
public class KeyValueSerializer implements KSerializer<Map<Object, Object>> {
    private final KSerializer<Map<Object, Object>> map;

    @SuppressWarnings("unchecked")
    public KeyValueSerializer(KSerializer<?> key, KSerializer<?> value) {
        map = BuiltinSerializersKt.MapSerializer((KSerializer<Object>) key, (KSerializer<Object>) value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return map.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Map<Object, Object> value) {
        map.serialize(encoder, value);
    }

    @Override
    public Map<Object, Object> deserialize(Decoder decoder) {
        return map.deserialize(decoder);
    }
}
