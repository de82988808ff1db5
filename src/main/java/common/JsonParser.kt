/*
 * Stateless; decode uses the default Json, so keys in the text that the target type lacks make it
 * fail.
 */
package common

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** kotlinx-serialization's Json under another name; bad input throws SerializationException. */
class JsonParser {
    fun <T> decode(text: String, deserializer: KSerializer<T>): T = Json.decodeFromString(deserializer, text)
}
