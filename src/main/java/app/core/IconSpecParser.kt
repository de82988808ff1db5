/*
 * parse drops the foreground prefix when present, leaving other paths whole, and decodes the
 * remainder as IconSpec JSON.
 */
package app.core

import kotlinx.serialization.json.Json

/** Reads the IconSpec of a foreground-icon path; a bad spec throws SerializationException. */
object IconSpecParser {
    @JvmStatic
    fun parse(path: String): IconSpec =
        Json.decodeFromString(IconSpec.serializer(), path.removePrefix(IconEntryChecks.FOREGROUND_PREFIX))
}
