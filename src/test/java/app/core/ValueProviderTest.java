/*
 * Checks the values ValueProvider returns for three kinds: kind 12 is a serializer for lists of
 * usage data, kind 5 a list of service bindings and kind 6 an empty list. The serializer is
 * checked by decoding a JSON array and encoding it again.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dralalio.launcher.secretcmd.SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class ValueProviderTest {
    @Test
    public void kindsBuildSerializerAndValues() {
        @SuppressWarnings("unchecked")
        KSerializer<List<Object>> items = (KSerializer<List<Object>>) new ValueProvider(12).get();
        String json = "[{\"packageName\":\"org.example.mail\",\"launchCount\":3}]";
        List<Object> decoded = Json.Default.decodeFromString(items, json);
        assertEquals(3, ((SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData) decoded.get(0)).launchCount);
        // Re-encoding must give back the exact input string, so field names and their order
        // survive the round trip.
        assertEquals(json, Json.Default.encodeToString(items, decoded));

        // One registered service entry gives one binding offered as PluginMarker.
        List<?> bindings = (List<?>) new ValueProvider(5).get();
        assertEquals(1, bindings.size());
        assertEquals(Reflection.classOf(PluginMarker.class), ((ServiceBinding) bindings.get(0)).type);

        // No stubs are registered, so kind 6 never reaches its failure.
        assertTrue(((List<?>) new ValueProvider(6).get()).isEmpty());
    }
}
