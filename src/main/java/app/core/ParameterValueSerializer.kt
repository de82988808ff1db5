/*
 * Writes an event parameter as a bare JSON primitive and reads one back, taking the Kotlin type
 * from the JSON form.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.longOrNull

/** Serializer of an event parameter value (text, number or flag) as a bare JSON primitive. */
object ParameterValueSerializer : KSerializer<Any> {
    override val descriptor = PrimitiveSerialDescriptor("app.core.ParameterValue", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Any) {
        // Booleans and numbers stay unquoted; anything else is written as its toString in quotes.
        val primitive = when (value) {
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            else -> JsonPrimitive(value.toString())
        }
        encoder.encodeSerializableValue(JsonPrimitive.serializer(), primitive)
    }

    override fun deserialize(decoder: Decoder): Any {
        val primitive = decoder.decodeSerializableValue(JsonPrimitive.serializer())
        if (primitive.isString) return primitive.content
        // Unquoted values try boolean, then Long, then Double: 3 comes back as Long 3 even if it
        // was written as an Int, 2.5 comes back as Double, and a quoted "true" stays a String.
        return primitive.booleanOrNull ?: primitive.longOrNull ?: primitive.double
    }
}
