/*
 * Builds kotlinx enum serializers with custom serial names; both public methods reach the same
 * kotlinx factory.
 */
package app.core;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/** kotlinx's enum serializer with the given serial names (createAnnotatedEnumSerializer). */
public final class EnumSerializers {
    private EnumSerializers() {}

    public static <E extends Enum<E>> KSerializer<E> enumSerializer(String serialName, E[] values, String[] names,
            Annotation[][] annotations) {
        // names and annotations are matched to values by position; the final null means the enum
        // class itself carries no annotations.
        return EnumsKt.createAnnotatedEnumSerializer(serialName, values, names, annotations, null);
    }

    public static <E extends Enum<E>> KSerializer<E> createEnumDescriptor(String serialName, E[] values, String[] names,
            Annotation[][] annotations) {
        return enumSerializer(serialName, values, names, annotations);
    }
}
