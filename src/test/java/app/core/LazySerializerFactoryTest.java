/*
 * LazySerializerFactory.create returns a different object for each kind. Kind 16 gives a list
 * serializer for preference info that turns JSON into objects and back without change. Kind 21
 * gives a Pattern that splits text at blank lines. Kind 1 throws IllegalStateException with the
 * missing-lifecycle-owner message.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import dralalio.launcher.settings.OpenSettingsAgentFunction$PreferenceInfo;

import java.util.List;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class LazySerializerFactoryTest {
    @Test
    public void kindsBuildSerializerValueAndError() {
        @SuppressWarnings("unchecked")
        KSerializer<List<Object>> preferences = (KSerializer<List<Object>>) new LazySerializerFactory(16).create();
        String json = "[{\"key\":\"icon_size\",\"title\":\"Icon size\"}]";
        List<Object> decoded = Json.Default.decodeFromString(preferences, json);
        assertEquals("icon_size", ((OpenSettingsAgentFunction$PreferenceInfo) decoded.get(0)).key);
        // Encoding again gives back the exact input, so field names and their order survive the
        // round trip.
        assertEquals(json, Json.Default.encodeToString(preferences, decoded));

        Pattern paragraphs = (Pattern) new LazySerializerFactory(21).create();
        // A single newline stays inside a paragraph and only a blank line splits.
        assertArrayEquals(new String[]{"one\nline", "two"}, paragraphs.split("one\nline\n\ntwo"));

        IllegalStateException error = assertThrows(IllegalStateException.class, () -> new LazySerializerFactory(1).create());
        assertEquals("CompositionLocal LocalLifecycleOwner not present", error.getMessage());
    }
}
