/*
 * Writes a time-based unit as a structure with one long element, nanoseconds, and reads it back.
 * serialize opens the structure, encodes the long at index 0 and closes it. deserialize reads
 * element indices until the decoder reports DECODE_DONE, then builds the unit from the value
 * found.
 */
package app.core;

import java.util.Collections;

import kotlin.jvm.internal.LongCompanionObject;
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

/** kotlinx-datetime's TimeBasedDateTimeUnitSerializer: a time-based unit as {"nanoseconds": n}. */
public final class TimeBasedUnitSerializer implements KSerializer<TimeBasedUnitType> {
    public static final TimeBasedUnitSerializer INSTANCE = new TimeBasedUnitSerializer();

    /**
     * The single element sits at index 0 and is not optional; for example {"nanoseconds": 1000}
     * decodes to a unit of 1000 nanoseconds.
     */
    private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(
            "kotlinx.datetime.TimeBased", new SerialDescriptor[0], b -> {
                b.element("nanoseconds", BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE).getDescriptor(),
                        Collections.emptyList(), false);
                return kotlin.Unit.INSTANCE;
            });

    private TimeBasedUnitSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, TimeBasedUnitType value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeLongElement(descriptor, 0, value.nanoseconds);
        out.endStructure(descriptor);
    }

    @Override
    public TimeBasedUnitType deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        Long nanoseconds = null;
        for (int i; (i = in.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
            // An index other than 0 throws UnknownFieldException; if nanoseconds appears twice,
            // the last value wins.
            if (i != 0) throw new UnknownFieldException(i);
            nanoseconds = in.decodeLongElement(descriptor, 0);
        }
        in.endStructure(descriptor);
        // A missing nanoseconds element throws MissingFieldException with the descriptor's serial
        // name; no default such as 0 is used.
        if (nanoseconds == null) throw new MissingFieldException("nanoseconds", descriptor.getSerialName());
        return new TimeBasedUnitType(nanoseconds);
    }
}
