/*
 * Writes values as CBOR items into whatever currentContext() returns, choosing each item's header
 * from its type. Integers of every width go through encodeLong, floating-point values become a
 * marker byte plus big-endian bits, and strings and enum names become UTF-8 text items.
 */
package app.core;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.modules.SerializersModule;

import java.nio.charset.StandardCharsets;

/**
 * kotlinx-serialization-cbor's CborWriter under another name: writes each CBOR item into
 * currentContext(); subclasses keep the structures (beginStructure, encodeStructure = end).
 */
public abstract class StructureEncoder extends AbstractEncoder implements CompositeWriter {
    public final EncoderConfig config;
    public final ByteOutput output;

    protected StructureEncoder(EncoderConfig config, ByteOutput output) {
        this.config = config;
        this.output = output;
    }

    public abstract void encodeStructure(SerialDescriptor descriptor);

    public abstract void advanceIndex();

    /**
     * Called anew for every byte written, never cached here.
     */
    public abstract ByteOutput currentContext();

    @Override
    public abstract CompositeWriter beginStructure(SerialDescriptor descriptor);

    @Override
    public SerializersModule getSerializersModule() {
        return config.serializersModule;
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        encodeStructure(descriptor);
    }

    /** A class element is keyed by its name; list, map and polymorphic elements are not. */
    @Override
    public boolean encodeElement(SerialDescriptor descriptor, int index) {
        SerialKind kind = descriptor.getKind();
        // Only class-like elements get their name written first, so a list or map element is the
        // bare value.
        if (!DescriptorTags.isEncodedAsArray(descriptor) && kind != StructureKind.LIST.INSTANCE
                && kind != StructureKind.MAP.INSTANCE && !(kind instanceof PolymorphicKind)) {
            encodeString(descriptor.getElementName(index));
        }
        advanceIndex();
        // Always true, so no element is skipped.
        return true;
    }

    @Override
    public void encodeNull() {
        // 0xF6 is the CBOR simple value null, and 0xF5 and 0xF4 below are true and false.
        currentContext().write(0xF6);
    }

    @Override
    public void encodeBoolean(boolean value) {
        currentContext().write(value ? 0xF5 : 0xF4);
    }

    @Override
    public void encodeByte(byte value) {
        // Narrower integers widen to long, so they encode exactly as longs of the same value.
        encodeLong(value);
    }

    @Override
    public void encodeShort(short value) {
        encodeLong(value);
    }

    @Override
    public void encodeChar(char value) {
        encodeLong(value);
    }

    @Override
    public void encodeInt(int value) {
        encodeLong(value);
    }

    /** Major type 0 for n >= 0, major type 1 (holding -1 - n) below. */
    @Override
    public void encodeLong(long value) {
        // For -5 the header holds -1 - (-5) = 4 with major type 1 (32, the 0x20 prefix);
        // Long.MIN_VALUE gives Long.MAX_VALUE, so it cannot overflow.
        HeaderWriter.writeHeader(currentContext(), value >= 0 ? value : -1 - value, value >= 0 ? 0 : 32);
    }

    @Override
    public void encodeFloat(float value) {
        // 0xFA starts a 4-byte float; floatToIntBits turns every NaN into the one canonical NaN.
        currentContext().write(0xFA);
        writeBits(Float.floatToIntBits(value), 4);
    }

    @Override
    public void encodeDouble(double value) {
        currentContext().write(0xFB);
        writeBits(Double.doubleToLongBits(value), 8);
    }

    private void writeBits(long bits, int bytes) {
        // Most significant byte first; for 4 bytes only the low 32 bits of bits are read.
        for (int i = bytes - 1; i >= 0; i--) {
            currentContext().write((int) (bits >>> (8 * i)));
        }
    }

    @Override
    public void encodeString(String value) {
        byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
        // The length is the UTF-8 byte count, not the char count: é is 1 char but 2 bytes.
        HeaderWriter.writeHeader(currentContext(), utf8.length, 96);
        currentContext().write(utf8, 0, utf8.length);
    }

    @Override
    public void encodeEnum(SerialDescriptor enumDescriptor, int index) {
        // Enums are written by name, so reordering constants leaves the bytes unchanged.
        encodeString(enumDescriptor.getElementName(index));
    }
}
