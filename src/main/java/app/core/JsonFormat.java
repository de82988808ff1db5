/*
 * Java-callable wrapper that encodes any value to a JSON string with the default Json
 * configuration, taking a raw serializer so callers can pass untyped ones.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/** kotlinx-serialization's Json: its encodeToString, on Json.Default. */
public final class JsonFormat {

    /** encodeToString */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public String encodeToString(KSerializer serializer, Object value) {
        return Json.Default.encodeToString(serializer, value);
    }
}
