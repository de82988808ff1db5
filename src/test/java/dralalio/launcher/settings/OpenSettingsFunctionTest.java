/*
 * Uses OpenSettingsFunction from Java to check its name and its two serializers. The arguments
 * serializer must decode a screen value and encode it back unchanged. The result serializer's
 * descriptor must carry the Result class's serial name.
 */
package dralalio.launcher.settings;

import static org.junit.Assert.assertEquals;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class OpenSettingsFunctionTest {
    @Test
    @SuppressWarnings("unchecked")
    public void openSettingsRoundTripsItsArgumentsAndNamesItsResult() {
        OpenSettingsFunction function = new OpenSettingsFunction();
        assertEquals("open_settings", function.getName());

        KSerializer<OpenSettingsAgentFunction$Arguments> arguments = function.argumentsSerializer;
        String json = "{\"screen\":\"AT_A_GLANCE\"}";
        OpenSettingsAgentFunction$Arguments decoded = Json.Default.decodeFromString(arguments, json);
        assertEquals(SettingsScreen.AT_A_GLANCE, decoded.screen);
        // The exact input string must come back, which holds because Json.Default keeps the
        // declared key order and adds no spacing.
        assertEquals(json, Json.Default.encodeToString(arguments, decoded));

        assertEquals("dralalio.launcher.settings.OpenSettingsAgentFunction.Result",
                function.resultSerializer.getDescriptor().getSerialName());
    }
}
