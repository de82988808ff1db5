/*
 * Writes a UUID as its string form and reads it back from that string, under a primitive string
 * descriptor named java.util.UUID.
 */
package app.core;

import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer of a model field type (kind 1, the one used, is a UUID as its text). */
public final class ModelSerializer implements KSerializer<UUID> {
    /**
     * One static descriptor serves every instance, whatever its kind.
     */
    private static final SerialDescriptor DESCRIPTOR =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("java.util.UUID", PrimitiveKind.STRING.INSTANCE);

    public final int kind;

    public ModelSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, UUID value) {
        // A null value throws NullPointerException here.
        encoder.encodeString(value.toString());
    }

    @Override
    public UUID deserialize(Decoder decoder) {
        // UUID.fromString throws IllegalArgumentException on malformed text, so bad input makes
        // decoding fail. Text produced by toString always parses back to an equal UUID.
        return UUID.fromString(decoder.decodeString());
    }
}
