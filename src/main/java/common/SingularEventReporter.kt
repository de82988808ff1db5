/*
 * Sends one analytics event as an HTTP POST on the IO dispatcher and returns normally only when
 * the server answered 2xx. Query pairs are URL-encoded into the address, and the attributes go as
 * a JSON body encoded with ParameterValueSerializer; network failures surface as
 * ServerConnectionException and other statuses as HttpException.
 */
package common

import app.core.ParameterValueSerializer
import dralalio.launcher.backend.analytics.singular.model.SingularEventParameters
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Sends one event to the Singular event endpoint (system property dralalio.launcher.singular.url):
 * the query parameters in the URL, the attributes as a JSON body.
 */
class SingularEventReporter {
    suspend fun report(parameters: SingularEventParameters): Unit = withContext(Dispatchers.IO) {
        // Key and value are encoded as UTF-8 form text, so a space becomes + and & becomes %26; an
        // empty query leaves the URL ending in ?.
        val query = parameters.query.entries.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
        }
        val body = Json.encodeToString(MapSerializer(String.serializer(), ParameterValueSerializer), parameters.attributes)
        val status = try {
            // The property is read on every call, so changing it at runtime takes effect on the
            // next report.
            val connection = URL(System.getProperty(URL_PROPERTY, DEFAULT_URL) + "?" + query).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                // Writing the body sends the request; reading responseCode waits for the reply and
                // throws IOException on a network failure, each step bounded by the 15 s timeouts.
                connection.outputStream.use { it.write(body.toByteArray()) }
                connection.responseCode
            } finally {
                // Runs even when writing fails, so the connection is released before the exception
                // is wrapped.
                connection.disconnect()
            }
        } catch (e: IOException) {
            throw ServerConnectionException(e)
        }
        // Checked after the connection is closed; e.g. 204 passes and 404 throws.
        if (status !in 200..299) throw HttpException(status, null)
    }

    private companion object {
        const val URL_PROPERTY = "dralalio.launcher.singular.url"
        const val DEFAULT_URL = "http://localhost:8080/api/v1/evt"
        const val TIMEOUT_MS = 15_000
    }
}
