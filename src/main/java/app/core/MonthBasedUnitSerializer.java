/*
 * Converts a month-based unit to and from a structure with one int element, months. serialize
 * writes index 0 between the begin and end structure calls. deserialize loops over element indices
 * until the decoder reports DECODE_DONE and then builds the unit. The single INSTANCE and its
 * descriptor are shared by every caller.
 */
package app.core;

import java.util.Collections;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx-datetime's MonthBasedDateTimeUnitSerializer: a month-based unit as {"months": n}. */
public final class MonthBasedUnitSerializer implements KSerializer<MonthBasedUnitType> {
    public static final MonthBasedUnitSerializer INSTANCE = new MonthBasedUnitSerializer();

    private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
            "kotlinx.datetime.MonthBased", new SerialDescriptor[0], b -> {
                // false marks months as required, and deserialize enforces this itself.
                b.element("months", BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE).getDescriptor(),
                        Collections.emptyList(), false);
                return kotlin.Unit.INSTANCE;
            });

    private MonthBasedUnitSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, MonthBasedUnitType value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeIntElement(descriptor, 0, value.months);
        out.endStructure(descriptor);
    }

    @Override
    public MonthBasedUnitType deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // null means months has not been read yet; if the field repeats, the last value wins.
        Integer months = null;
        for (int i; (i = in.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
            // Any index other than 0 is a field the descriptor does not declare, so decoding stops
            // with UnknownFieldException.
            if (i != 0) throw new UnknownFieldException(i);
            months = in.decodeIntElement(descriptor, 0);
        }
        in.endStructure(descriptor);
        // Checked after endStructure. For example, {} throws MissingFieldException, while
        // {"months": 3} gives a unit whose months is 3.
        if (months == null) throw new MissingFieldException("months", descriptor.getSerialName());
        return new MonthBasedUnitType(months);
    }
}
