/*
 * A base decoder in which every read of a struct element ignores the descriptor and index and
 * falls through to the matching plain sequential read. Only int, short, byte and long are left
 * abstract for subclasses. The boolean, double, float, char, string and enum reads fail with a
 * SerializationException naming the runtime class. Because beginStructure and decodeInline return
 * this decoder itself, nested values are read from the same stream, and ending a structure or
 * skipping a value does nothing. The static helpers hash objects and build an empty state holder.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class AbstractDecoder implements Decoder, InlineDecoder {
    /**
     * A null object hashes to 0, since mixHash(0) is 0: zero times any constant stays zero, and
     * rotating zero changes nothing.
     */
    public static int hashOf(Object obj) {
        return mixHash(obj == null ? 0 : obj.hashCode());
    }

    public static StateHolder emptyState() {
        // Each call builds a new holder wrapping null, so callers never share one.
        return new DefaultStateHolder(null);
    }

    // MurmurHash3 32-bit mixing of a single block
    public static int mixHash(int h) {
        return (int) (Integer.rotateLeft((int) (h * -862048943L), 15) * 461845907L);
    }

    @Override
    public abstract int decodeInt();

    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public char decodeCharElement(StructureCursor structureCursor, int i) {
        return decodeChar();
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor serialDescriptor, int i) {
        return decodeDouble();
    }

    @Override
    public abstract short decodeShort();

    @Override
    public byte decodeByteElement(StructureCursor structureCursor, int i) {
        return decodeByte();
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int i) {
        return decodeBoolean();
    }

    @Override
    public abstract byte decodeByte();

    /**
     * The element descriptor goes to beginStructure, which here returns this decoder, so the
     * inline value is read from the same stream.
     */
    @Override
    public Decoder decodeInlineElement(StructureCursor structureCursor, int i) {
        return beginStructure(structureCursor.getElementDescriptor(i));
    }

    @Override
    public boolean decodeBoolean() {
        // unsupportedUntyped always throws, so the throw that follows it is never reached; it only
        // lets the method end without a return value.
        unsupportedUntyped();
        throw null;
    }

    @Override
    public float decodeFloatElement(SerialDescriptor serialDescriptor, int i) {
        return decodeFloat();
    }

    @Override
    public double decodeDouble() {
        unsupportedUntyped();
        throw null;
    }

    @Override
    public String decodeStringElement(SerialDescriptor serialDescriptor, int i) {
        return decodeString();
    }

    /**
     * Uses the runtime class name, so the message names the concrete subclass rather than this
     * base class.
     */
    public void unsupportedUntyped() {
        String nameOf = Reflection.nameOf(getClass());
        throw new SerializationException(nameOf + " can't retrieve untyped values");
    }

    @Override
    public short decodeShortElement(StructureCursor structureCursor, int i) {
        return decodeShort();
    }

    @Override
    public InlineDecoder beginStructure(SerialDescriptor serialDescriptor) {
        return this;
    }

    @Override
    public void skipValue() {
    }

    @Override
    public void endStructure(SerialDescriptor serialDescriptor) {
    }

    @Override
    public float decodeFloat() {
        unsupportedUntyped();
        throw null;
    }

    @Override
    public int decodeEnum(SerialDescriptor serialDescriptor) {
        unsupportedUntyped();
        throw null;
    }

    @Override
    public String decodeString() {
        unsupportedUntyped();
        throw null;
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj) {
        // decodeNotNullMark returns true here, so this early null return happens only in a
        // subclass that overrides it and reports a null marker for a serializer whose descriptor
        // is not nullable.
        if (!kSerializer.getDescriptor().isNullable() && !decodeNotNullMark()) {
            skipValue();
            return null;
        }
        return decodeSerializableValue(kSerializer);
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj) {
        return decodeSerializableValue(kSerializer);
    }

    @Override
    public Object decodeSerializableValue(KSerializer<?> kSerializer) {
        // The serializer drives the read by calling back into this decoder's decode methods.
        return kSerializer.deserialize(this);
    }

    @Override
    public char decodeChar() {
        unsupportedUntyped();
        throw null;
    }

    @Override
    public long decodeLongElement(SerialDescriptor serialDescriptor, int i) {
        return decodeLong();
    }

    @Override
    public int decodeIntElement(SerialDescriptor serialDescriptor, int i) {
        return decodeInt();
    }

    @Override
    public abstract long decodeLong();

    @Override
    public InlineDecoder decodeInline(SerialDescriptor serialDescriptor) {
        return this;
    }
}
