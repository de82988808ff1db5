/*
 * Tests AbstractDecoder through a small subclass that serves integers from a long array. One test
 * decodes a Triple of Int, Short and Long with the builtin serializers. The other checks the
 * message of the SerializationException raised when a serializer asks for an untyped value.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.Triple;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.ShortCompanionObject;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

import org.junit.Test;

public class AbstractDecoderTest {
    /** Supplies the given numbers in order, one per integer read, for a flat structure. */
    static final class NumberDecoder extends AbstractDecoder {
        private final long[] numbers;
        /**
         * Position of the next number, and every typed read consumes one, so reads must come in
         * the same order as the array.
         */
        private int next;
        /**
         * Counts the elements already handed out by decodeElementIndex and is never reset.
         */
        private int element;

        NumberDecoder(long... numbers) {
            this.numbers = numbers;
        }

        @Override
        public int decodeInt() {
            // The cast keeps only the low bits, so a number beyond int range wraps around instead
            // of failing.
            return (int) numbers[next++];
        }

        @Override
        public short decodeShort() {
            return (short) numbers[next++];
        }

        @Override
        public byte decodeByte() {
            return (byte) numbers[next++];
        }

        @Override
        public long decodeLong() {
            return numbers[next++];
        }

        @Override
        public int decodeElementIndex(SerialDescriptor descriptor) {
            // For the three-element Triple this counts 0, 1 and 2, then returns DECODE_DONE.
            return element < descriptor.getElementsCount() ? element++ : CompositeDecoder.DECODE_DONE;
        }

        @Override
        public Void decodeNull() {
            return null;
        }

        @Override
        public SerializersModule getSerializersModule() {
            return SerializersModuleBuildersKt.EmptySerializersModule();
        }
    }

    @Test
    public void decodesIntegerFieldsThroughAKotlinxSerializer() {
        Object value = new NumberDecoder(7, 8, 9).decodeSerializableValue(BuiltinSerializersKt.TripleSerializer(
                BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE),
                BuiltinSerializersKt.serializer(ShortCompanionObject.INSTANCE),
                BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE)));
        // The Triple's Int, Short and Long slots receive 7, 8 and 9 in element order, matching the
        // order of the typed reads.
        assertEquals(new Triple<>(7, (short) 8, 9L), value);
    }

    @Test
    public void untypedReadNamesTheDecoderClass() {
        SerializationException e = assertThrows(SerializationException.class,
                () -> new NumberDecoder().decodeSerializableValue(TextSerializer.INSTANCE));
        // The message must hold the decoder's JVM class name, so renaming or moving NumberDecoder
        // breaks this check.
        assertTrue(e.getMessage(), e.getMessage().contains("AbstractDecoderTest$NumberDecoder"));
        assertTrue(e.getMessage(), e.getMessage().endsWith(" can't retrieve untyped values"));
    }
}
