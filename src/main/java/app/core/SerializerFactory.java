/*
 * Static entry for an enum serializer that passes the serial name, the constants, one serial name
 * per constant and each constant's annotations to EnumSerializers.enumSerializer. The arrays are
 * read by index, so names[i] and annotations[i] belong to values[i].
 */
package app.core;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

/** kotlinx's createAnnotatedEnumSerializer under another name: an enum by the given serial names. */
public final class SerializerFactory {
    private SerializerFactory() {}

    public static <E extends Enum<E>> KSerializer<E> annotatedEnum(String serialName, E[] values, String[] names,
            Annotation[][] annotations) {
        return EnumSerializers.enumSerializer(serialName, values, names, annotations);
    }
}
