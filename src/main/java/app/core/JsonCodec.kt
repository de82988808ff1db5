/*
 * Thin instance wrapper over the default Json format: decode parses text with a deserializer, and
 * encode renders a value with a serializer.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** kotlinx-serialization's Json under another name. */
class JsonCodec {
    fun <T> decode(text: String, deserializer: KSerializer<T>): T = Json.decodeFromString(deserializer, text)

    fun <T> encode(serializer: KSerializer<T>, value: T): String = Json.encodeToString(serializer, value)
}
