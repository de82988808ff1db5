/*
 * Polymorphic serializer for a sealed class that hands every call to a kotlinx
 * SealedClassSerializer built once in the constructor. The constructor turns the type tokens into
 * KClass values and passes them with the serializers, which kotlinx pairs by index, so
 * serializers[i] must be the serializer of subclasses[i]. Encoding then picks a subclass
 * serializer by the value's runtime class, and decoding picks one by the type name read from
 * input.
 */
package app.core;

import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

/** kotlinx's SealedClassSerializer: a sealed base class written with its subclass's serial name as the type. */
public final class SealedTypeSerializer extends AbstractPolymorphicSerializer<Object> {
    private final SealedClassSerializer<Object> sealed;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public SealedTypeSerializer(String serialName, ClassTypeToken baseClass, TypeToken[] subclasses,
            KSerializer[] serializers) {
        // Arrays of unequal length make SealedClassSerializer throw IllegalArgumentException, and
        // two subclasses with the same serial name make it throw IllegalStateException.
        KClass[] classes = new KClass[subclasses.length];
        for (int i = 0; i < subclasses.length; i++) {
            classes[i] = subclasses[i].getKotlinClass();
        }
        // The cast is unchecked: baseClass must be the sealed base of every listed subclass for
        // the lookups below to match.
        sealed = new SealedClassSerializer<>(serialName, (KClass<Object>) baseClass.getKotlinClass(), classes,
                serializers);
    }

    @Override
    public KClass<Object> getBaseClass() {
        return sealed.getBaseClass();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return sealed.getDescriptor();
    }

    @Override
    public DeserializationStrategy<Object> findPolymorphicSerializerOrNull(CompositeDecoder decoder, String klassName) {
        // Looks klassName up among the subclass serial names; null means no registered subclass
        // has that name, and kotlinx's polymorphic decoding then fails with
        // SerializationException.
        return sealed.findPolymorphicSerializerOrNull(decoder, klassName);
    }

    @Override
    public SerializationStrategy<Object> findPolymorphicSerializerOrNull(Encoder encoder, Object value) {
        // Looks the value's runtime class up among the registered subclasses; when none matches,
        // the encoder's serializers module is asked, and null comes back if it has nothing either.
        return sealed.findPolymorphicSerializerOrNull(encoder, value);
    }
}
