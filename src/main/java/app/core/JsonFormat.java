package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/** kotlinx-serialization's Json under a renamed call. */
public final class JsonFormat {

    /** encodeToString */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public String NVWQvD8H2vJcbyV7SixvZuivwhwJ(KSerializer serializer, Object value) {
        return Json.Default.encodeToString(serializer, value);
    }
}
