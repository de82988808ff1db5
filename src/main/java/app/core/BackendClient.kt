/*
 * Sends JSON POST requests to the backend. `buildRequest` serialises the body and takes the URL
 * that an `InviteListener` leaves in a fresh `AuthCallback`. `execute` sends the request on the IO
 * dispatcher, turns failures into exceptions and gives the answer text to a `ResponseHandler`. An
 * attached license adds one header.
 */
package app.core

import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.json.JSONException
import org.json.JSONObject

/** JSON POST requests to the app's backend. */
class BackendClient(private val http: HttpClient) {
    class Request(val url: String, val body: String, val license: InviteLicense?)

    fun <T> buildRequest(listener: InviteListener, body: T, serializer: KSerializer<T>, license: InviteLicense?): Request {
        val call = AuthCallback()
        /**
         * Whatever URL the listener leaves in the callback's builder becomes the request's
         * address.
         */
        listener.configure(call)
        return Request(call.url.build().toString(), Json.encodeToString(serializer, body), license)
    }

    /**
     * Sends the request and gives the answer's body to the handler. An error status is an
     * HttpException with the body's "errorCode"; no answer is a ServerConnectionException.
     */
    suspend fun execute(request: Request, handler: ResponseHandler): Any? = withContext(Dispatchers.IO) {
        val status: Int
        val text: String
        try {
            val connection = http.open(URL(request.url))
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                request.license?.let { connection.setRequestProperty("X-Pro-License", it.token) }
                connection.outputStream.use { it.write(request.body.toByteArray()) }
                status = connection.responseCode
                // Statuses of 400 and above read the error stream; 3xx bodies come from the input
                // stream but are still rejected below.
                val stream = if (status < 400) connection.inputStream else connection.errorStream
                // A null stream, which the error stream can be, gives empty text.
                text = stream?.use { it.readBytes().decodeToString() } ?: ""
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            // Only I/O failures are wrapped; the status check sits outside this try, so its
            // `HttpException` passes through unchanged.
            throw ServerConnectionException(e)
        }
        if (status !in 200..299) {
            // Status 403 with body {"errorCode":"E1"} gives `HttpException(403, "E1")`; a non-JSON
            // body, or a missing or empty code, gives null.
            val errorCode = try { JSONObject(text).optString("errorCode").ifEmpty { null } } catch (e: JSONException) { null }
            throw HttpException(status, errorCode)
        }
        handler.invoke(text)
    }
}
