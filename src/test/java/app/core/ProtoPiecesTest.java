/*
 * Checks generated protobuf-lite messages from the DataStore protobuf runtime, using both
 * reflection and direct calls. The first test sets each of seven consent booleans in turn and
 * reads the private presence field bitField0, whose bit order follows the names array. The second
 * test checks the map-entry defaults in ProtoDescriptors, and that a message's unknown-field set
 * is made on first use and then reused.
 */
package app.core;

import static org.junit.Assert.*;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.UnknownFieldSetLite;
import androidx.datastore.preferences.protobuf.UnknownFieldSetLiteSchema;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtoPiecesTest {
    @Test
    public void builderSetsEachConsentWithItsPresenceBit() throws Exception {
        Field bits = ConsentFlags.class.getDeclaredField("bitField0");
        bits.setAccessible(true);
        String[] names = {"Telemetry", "Ads", "Notifications", "Diagnostics", "Personalized", "Sharing", "Tracking"};
        // Setter i must set exactly bit 1 << i; for example Notifications at index 2 gives 4, so
        // names must stay in field order.
        for (int i = 0; i < names.length; i++) {
            ConsentFlagsBuilder builder = ConsentFlags.newBuilder();
            ConsentFlagsBuilder.class.getMethod("set" + names[i] + "Enabled", boolean.class).invoke(builder, true);
            ConsentFlags flags = (ConsentFlags) builder.build();
            assertEquals(true, ConsentFlags.class.getMethod("get" + names[i] + "Enabled").invoke(flags));
            assertEquals(1 << i, bits.getInt(flags));
            // Changing the builder after build() must leave the already built message's bits
            // unchanged.
            builder.setAdsEnabled(false).setTrackingEnabled(false);
            assertEquals(1 << i, bits.getInt(flags));
        }
        assertEquals(0, bits.getInt(ConsentFlags.getDefaultInstance()));
        TextSettings text = (TextSettings) TextSettings.getDefaultInstance().createBuilder().build();
        // Building from the default instance's builder gives a new object whose fields still hold
        // their defaults: revision 0 and an empty string.
        assertNotSame(TextSettings.getDefaultInstance(), text);
        assertEquals(0, text.getRevision());
        assertEquals("", text.getFourthValue());
    }

    @Test
    public void defaultMapEntryAndUnknownFieldsMadeOnFirstUse() {
        assertEquals("", ProtoDescriptors.descriptor.defaultKey);
        assertSame(DefaultInstances.getInstance(), ProtoDescriptors.descriptor.defaultValue);
        GeneratedMessageLite message = new GeneratedMessageLite() {};
        // The first call replaces the shared default set with a new mutable one stored on the
        // message, and the second call returns that same object.
        UnknownFieldSetLite fields = new UnknownFieldSetLiteSchema().getBuilderFromMessage(message);
        assertNotSame(UnknownFieldSetLite.DEFAULT_INSTANCE, fields);
        assertTrue(fields.isMutable);
        assertSame(fields, message.unknownFields);
        assertSame(fields, new UnknownFieldSetLiteSchema().getBuilderFromMessage(message));
    }
}
