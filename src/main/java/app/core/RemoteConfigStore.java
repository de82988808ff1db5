/*
 * Keeps raw JSON strings by key and decodes one on request with kotlinx.serialization's default
 * Json. decodeValue returns either the decoded object or a failure made by Results.failure, so
 * callers tell the two apart with Results.valueOrNull or a Failure check.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/** Remote-config values as JSON by key; a value is read with its serializer. */
public class RemoteConfigStore {
    public final Map<String, String> values = new HashMap<>();

    /** The decoded value, or a Result failure when the key is unset or the JSON doesn't decode. */
    public Object decodeValue(String key, KSerializer serializer) {
        String json = values.get(key);
        // A missing key and a decoding error both land in the catch, since decoding errors are
        // runtime exceptions; other throwables propagate.
        try {
            if (json == null) throw new NoSuchElementException("No remote config value for " + key);
            return Json.Default.decodeFromString(serializer, json);
        } catch (RuntimeException e) {
            return Results.failure(e);
        }
    }
}
