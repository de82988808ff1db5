/*
 * Builds a kotlinx serializer for a plain Java class by reflection. The constructor collects the
 * non-static fields, finds a serializer for each and a constructor with the same parameter types,
 * and builds a class descriptor whose element i is field i. serialize writes each field's value by
 * index; deserialize fills in defaults, overwrites the elements the decoder reports, then calls
 * that constructor. Everything rests on the index that fields, elements and the descriptor share.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The hand-made serializer of a Java model, which Java code names X.$serializer.INSTANCE: one
 * element per instance field, in declaration order, each with kotlinx's serializer for the field's
 * type; decoding calls the constructor that takes every field in that order (an absent element
 * gives the type's default).
 */
public abstract class FieldsSerializer<T> implements KSerializer<T> {
    private final List<Field> fields = new ArrayList<>();
    private final List<KSerializer<Object>> elements = new ArrayList<>();
    private final Constructor<T> constructor;
    private final SerialDescriptor descriptor;

    @SuppressWarnings("unchecked")
    protected FieldsSerializer(String serialName, Class<T> type) {
        List<Class<?>> types = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            // Static fields are skipped, so constants never become elements.
            if (Modifier.isStatic(field.getModifiers())) continue;
            // Needed so that private fields can be read in serialize.
            field.setAccessible(true);
            fields.add(field);
            types.add(field.getType());
            // The generic type is used so that a List<String> field gets a list-of-string
            // serializer rather than a raw one.
            elements.add(SerializersKt.serializer(field.getGenericType()));
        }
        try {
            // The constructor's parameters must match the field types in exactly the order
            // getDeclaredFields returned them; otherwise construction fails here.
            constructor = type.getDeclaredConstructor(types.toArray(new Class<?>[0]));
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(type + " has no constructor of all its fields", e);
        }
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(serialName, new SerialDescriptor[0], builder -> {
            for (int i = 0; i < fields.size(); i++) {
                // Elements are named after the fields and marked non-optional, with no
                // annotations.
                builder.element(fields.get(i).getName(), elements.get(i).getDescriptor(), Collections.emptyList(), false);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        try {
            for (int i = 0; i < fields.size(); i++) {
                out.encodeSerializableElement(descriptor, i, elements.get(i), fields.get(i).get(value));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // endStructure runs only after every element has been written.
        out.endStructure(descriptor);
    }

    @Override
    public T deserialize(Decoder decoder) {
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            Class<?> type = fields.get(i).getType();
            // Primitive fields need non-null defaults for newInstance: boolean, int, long, float
            // and double start at false or zero, List at an empty list, and other types at null.
            if (type == boolean.class) values[i] = false;
            else if (type == double.class || type == float.class) values[i] = type == double.class ? (Object) 0.0 : (Object) 0f;
            else if (type == long.class) values[i] = 0L;
            else if (type == int.class) values[i] = 0;
            else if (type == List.class) values[i] = Collections.emptyList();
        }
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // Elements may arrive in any order and some may be missing; each reported index overwrites
        // its default.
        for (int i; (i = in.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
            values[i] = in.decodeSerializableElement(descriptor, i, elements.get(i), null);
        }
        in.endStructure(descriptor);
        try {
            return constructor.newInstance(values);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
