/*
 * Implementers supply the cursor- and KSerializer-keyed reads, and the default methods adapt
 * kotlinx's descriptor and DeserializationStrategy calls onto them. Only the char, byte, short and
 * inline element reads are bridged this way; the other element reads stay with the implementer.
 */
package app.core;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * kotlinx's CompositeDecoder role (also a Decoder) with some element reads keyed by a StructureCursor
 * or a KSerializer; the real CompositeDecoder reads hand on to those.
 */
public interface InlineDecoder extends Decoder, CompositeDecoder {
    /**
     * Takes a StructureCursor rather than a SerialDescriptor, so it overloads the CompositeDecoder
     * method instead of overriding it.
     */
    char decodeCharElement(StructureCursor cursor, int index);

    byte decodeByteElement(StructureCursor cursor, int index);

    short decodeShortElement(StructureCursor cursor, int index);

    Decoder decodeInlineElement(StructureCursor cursor, int index);

    Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer<?> serializer, Object previousValue);

    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer<?> serializer,
            Object previousValue);

    /**
     * Takes a KSerializer and returns Object, so it overloads Decoder's generic
     * decodeSerializableValue rather than overriding it.
     */
    Object decodeSerializableValue(KSerializer<?> serializer);

    void skipValue();

    @Override
    default char decodeCharElement(SerialDescriptor descriptor, int index) {
        // A new StructureCursor wraps the descriptor on every call; none is reused.
        return decodeCharElement(new StructureCursor(descriptor), index);
    }

    @Override
    default byte decodeByteElement(SerialDescriptor descriptor, int index) {
        return decodeByteElement(new StructureCursor(descriptor), index);
    }

    @Override
    default short decodeShortElement(SerialDescriptor descriptor, int index) {
        return decodeShortElement(new StructureCursor(descriptor), index);
    }

    @Override
    default Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        return decodeInlineElement(new StructureCursor(descriptor), index);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T> T decodeSerializableElement(SerialDescriptor descriptor, int index,
            DeserializationStrategy<? extends T> deserializer, T previousValue) {
        // The strategy must be a KSerializer, or the cast throws ClassCastException; the result is
        // cast back to T unchecked, and the casts select the KSerializer overload above.
        return (T) decodeSerializableElement(descriptor, index, (KSerializer<?>) deserializer, (Object) previousValue);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T> T decodeNullableSerializableElement(SerialDescriptor descriptor, int index,
            DeserializationStrategy<? extends T> deserializer, T previousValue) {
        // Same bridge for the nullable read, with the same KSerializer requirement.
        return (T) decodeNullableSerializableElement(descriptor, index, (KSerializer<?>) deserializer,
                (Object) previousValue);
    }
}
