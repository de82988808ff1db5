package app.core;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx's list serializer of the given element serializer. */
public class ListTypeSerializer implements KSerializer<List<Object>> {
    private final KSerializer<List<Object>> list;

    @SuppressWarnings("unchecked")
    public ListTypeSerializer(KSerializer<?> element) {
        list = BuiltinSerializersKt.ListSerializer((KSerializer<Object>) element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return list.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List<Object> value) {
        list.serialize(encoder, value);
    }

    @Override
    public List<Object> deserialize(Decoder decoder) {
        return list.deserialize(decoder);
    }
}
