/*
 * Adapter that passes subtype lookups to a wrapped kotlinx AbstractPolymorphicSerializer. When
 * encoding, the subtype is found from the value's class in the encoder's serializers module. When
 * decoding, it is found from the serial name in the decoder's module. Both lookups give null when
 * nothing is registered, and the result is cast to KSerializer without a check.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

/** kotlinx's AbstractPolymorphicSerializer under another name, over a real one (e.g. PolymorphicSerializer). */
public class PolymorphicSerializerBase {
    public final AbstractPolymorphicSerializer serializer;

    public PolymorphicSerializerBase(AbstractPolymorphicSerializer serializer) {
        this.serializer = serializer;
    }

    /** The subtype serializer the encoder's module has for the value, or null. */
    public KSerializer findSerializerForValue(Encoder encoder, Object value) {
        return (KSerializer) serializer.findPolymorphicSerializerOrNull(encoder, value);
    }

    /** The subtype serializer the decoder's module has under the serial name, or null. */
    public KSerializer findSerializerForName(StructureDecoder decoder, String klassName) {
        return (KSerializer) serializer.findPolymorphicSerializerOrNull(decoder, klassName);
    }

    public BaseClassRef getBaseClass() {
        // Each call builds a new BaseClassRef around the same base KClass.
        return new BaseClassRef(serializer.getBaseClass());
    }
}
