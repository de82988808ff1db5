/*
 * Writes and reads a DayBasedUnitType as a structure with one int element at index 0. The
 * descriptor is built once on first access and reused by both directions; PUBLICATION mode lets
 * threads race to build it, but all then use the first stored value.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx-datetime's DayBasedDateTimeUnitSerializer: a day-based unit as {"days": n}. */
public final class DayBasedUnitSerializer implements KSerializer<DayBasedUnitType> {
    public static final DayBasedUnitSerializer INSTANCE = new DayBasedUnitSerializer();

    // The "kotlinx.datetime.DayBased" descriptor, built on first use
    private final Lazy<Object> descriptor =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new DefaultProvider(9).provide());

    private DayBasedUnitSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor.getValue();
    }

    @Override
    public void serialize(Encoder encoder, DayBasedUnitType value) {
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeIntElement(desc, 0, value.days);
        out.endStructure(desc);
    }

    @Override
    public DayBasedUnitType deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder in = decoder.beginStructure(desc);
        Integer days = null;
        // Reads elements until the decoder reports done; any index but 0 throws
        // UnknownFieldException, and a repeated days element keeps the last value.
        for (int i; (i = in.decodeElementIndex(desc)) != CompositeDecoder.DECODE_DONE; ) {
            if (i != 0) throw new UnknownFieldException(i);
            days = in.decodeIntElement(desc, 0);
        }
        in.endStructure(desc);
        // Input without the element, such as an empty object, fails naming days; a zero count is
        // accepted.
        if (days == null) throw new MissingFieldException("days", desc.getSerialName());
        return new DayBasedUnitType(days);
    }
}
