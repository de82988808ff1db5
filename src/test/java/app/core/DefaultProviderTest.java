/*
 * DefaultProvider chooses what provide() returns from the int it is built with. These tests cover
 * kind 8, a serializer for day-based date-time units, kind 1, the light colour scheme, and kind 4,
 * which throws.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class DefaultProviderTest {
    @Test
    @SuppressWarnings("unchecked")
    public void dateTimeUnitSerializerRoundTripsADayBasedUnit() {
        // The serializer is polymorphic: its JSON carries a type discriminator naming the unit
        // class beside the days field, and decoding reads it back to a DayBasedUnitType.
        KSerializer<Object> serializer = (KSerializer<Object>) new DefaultProvider(8).provide();

        String json = Json.Default.encodeToString(serializer, new DayBasedUnitType(7));
        DayBasedUnitType decoded = (DayBasedUnitType) Json.Default.decodeFromString(serializer, json);

        assertEquals("{\"type\":\"kotlinx.datetime.DayBased\",\"days\":7}", json);
        assertEquals(7, decoded.days);
    }

    @Test
    public void lightColorSchemePutsTheBaselineColoursInTheirSlots() {
        MaterialColorScheme scheme = (MaterialColorScheme) new DefaultProvider(1).provide();

        // Colours are compared as ARGB longs; primary and surfaceTint share one value.
        assertEquals(0xFF6750A4L, scheme.primary);
        assertEquals(0xFF6750A4L, scheme.surfaceTint);
        assertEquals(0xFFDED8E1L, scheme.surfaceDim);
        assertEquals(0xFFF3EDF7L, scheme.surfaceContainer);
    }

    @Test
    public void errorKindThrows() {
        // Kind 4 returns nothing and fails with a fixed message.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> new DefaultProvider(4).provide());

        assertEquals("Unexpected call to default provider", error.getMessage());
    }
}
