/*
 * Checks the CBOR encoder and the serializer helpers. The first test writes a map of lists and
 * then a class structure carrying an object tag through one encoder into a shared byte buffer, and
 * compares the bytes written. The second looks up polymorphic serializers through a module
 * registered for Number and reads values back from a Bundle.
 */
package app.core;

import static org.junit.Assert.*;

import android.os.Bundle;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuilder;
import kotlinx.serialization.modules.SerializersModuleKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CborSerializerTest {
    /**
     * Gives the class descriptor below its object tag; the annotation instance is read off this
     * class.
     */
    @DescriptorTags.ObjectTags(5)
    static class Tagged {}

    private final KSerializer ints = BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE);

    @Test
    public void writesDefiniteLengthCborWithHeadersAndTags() {
        // Buffer whose first size bytes hold everything the encoder has written.
        ByteOutput out = new ByteOutput();
        ListTaggedEncoder encoder = new ListTaggedEncoder(new EncoderConfig(SerializersModuleKt.getEmptySerializersModule()), out);
        encoder.encodeSerializableValue(BuiltinSerializersKt.MapSerializer(
                BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.ListSerializer(ints)),
                Map.of("a", List.of(1, 500)));
        SerialDescriptor tagged = SerialDescriptorsKt.buildClassSerialDescriptor("T", new SerialDescriptor[0], b -> {
            b.setAnnotations(List.of(Tagged.class.getAnnotation(DescriptorTags.ObjectTags.class)));
            b.element("x", ints.getDescriptor(), List.of(), false);
            return kotlin.Unit.INSTANCE;
        });
        encoder.beginStructure(tagged).encodeIntElement(tagged, 0, -2);
        encoder.endStructure(tagged);
        // The map bytes come first, then the tag and the one-element structure, in the order of
        // the two writes, all with definite lengths.
        assertArrayEquals(new byte[]{(byte) 0xA1, 0x61, 'a', (byte) 0x82, 1, 0x19, 1, (byte) 0xF4,
                (byte) 0xC5, (byte) 0xA1, 0x61, 'x', 0x21}, Arrays.copyOf(out.bytes, out.size));
    }

    @Test
    public void findsPolymorphicSerializersAndBundleValues() {
        KClass number = Reflection.getOrCreateKotlinClass(Number.class);
        SerializersModuleBuilder modules = new SerializersModuleBuilder();
        modules.polymorphic(number, Reflection.getOrCreateKotlinClass(Integer.class), ints);
        SerializersModule module = modules.build();
        // Every method of this proxy returns the module, so it serves as both an Encoder and a
        // StructureDecoder whose serializers module is the one built above.
        Object codec = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{Encoder.class, StructureDecoder.class}, (p, m, a) -> module);
        PolymorphicSerializerBase poly = new PolymorphicSerializerBase(new PolymorphicSerializer(number));
        // An Integer value and the name kotlin.Int both resolve to the Int serializer registered
        // under Number.
        assertSame(ints, SerializerUtils.serializerOrFail(poly, (Encoder) codec, 5));
        assertSame(ints, SerializerUtils.serializerByNameOrFail(poly, (StructureDecoder) codec, "kotlin.Int"));
        try {
            // Long has no registration under Number, so the lookup fails with a message naming
            // 'Long'.
            SerializerUtils.serializerOrFail(poly, (Encoder) codec, 5L);
            fail();
        } catch (SerializationException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("'Long'"));
        }
        Bundle bundle = new Bundle();
        SerializerUtils.putBundleValue(bundle, 5);
        // The value is stored under the key value; read as String it gives its text, read as Long
        // it gives null rather than the default, and a missing key gives the default.
        assertEquals("5", SerializerUtils.getBundleValueOr(bundle, "value", String.class, "x"));
        assertNull(SerializerUtils.getBundleValueOr(bundle, "value", Long.class, 1L));
        assertEquals(1L, SerializerUtils.getBundleValueOr(bundle, "other", Long.class, 1L));
    }
}
