/*
 * Reads privacy choices from SharedPreferences. analyticsPreferencesJson reads the stored string
 * again on every access and is null when nothing was saved. JsonCodec decodes text with the
 * default Json setup, which throws on malformed input or keys it does not know.
 */
package app.core

import android.content.SharedPreferences
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/** Privacy choices kept in SharedPreferences; the analytics choices are stored as JSON. */
class PrivacyPreferencesStore(private val prefs: SharedPreferences) : PrivacyPreferences {
    val jsonCodec = JsonCodec()

    val analyticsPreferencesJson: String?
        get() = prefs.getString("analytics_preferences", null)

    /** kotlinx-serialization's Json under another name. */
    class JsonCodec {
        fun <T> decode(text: String, deserializer: DeserializationStrategy<T>): T = Json.decodeFromString(deserializer, text)
    }
}
