/*
 * Hands DelegatingSerializer one of kotlinx's internal constant serializers: an enum serializer
 * over the given values, or an object serializer that decodes to the single given instance.
 */
package app.core;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/** kotlinx's serializer of named constants: an enum's values, or one object under a serial name. */
public final class NamedConstantSerializer extends DelegatingSerializer<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public NamedConstantSerializer(String serialName, Enum[] values) {
        // The raw cast lets the enum serializer's type pass as a serializer of Object.
        super((KSerializer) new EnumSerializer(serialName, values));
    }

    public NamedConstantSerializer(String serialName, Object instance, Annotation[] annotations) {
        super(new ObjectSerializer<>(serialName, instance, annotations));
    }
}
