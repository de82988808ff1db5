package app.core;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx's String serializer. */
public final class TextSerializer implements KSerializer<String> {
    public static final TextSerializer INSTANCE = new TextSerializer();
    private static final KSerializer<String> STRING = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);

    private TextSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return STRING.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        STRING.serialize(encoder, value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return STRING.deserialize(decoder);
    }
}
