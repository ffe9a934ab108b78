/*
 * Sends one request to the server on the IO dispatcher and turns the outcome into an ApiResult. A
 * 401 is unauthorized. Any other status of 300 or above is a failure holding the code and the
 * body. A lower status is a success with the body passed through read. An IOException, such as no
 * connection, becomes a failure with no code.
 */
package unnamed

import co.cyvevel.api.StatusResponse
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Calls the app's server at [baseUrl] over HTTP, sending the stored session. */
class ApiClient(private val auth: TwentyAuth) {

    suspend fun <T> call(method: String, path: String, body: String?, read: (String) -> T): ApiResult<T> =
        withContext(Dispatchers.IO) {
            try {
                val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
                connection.requestMethod = method
                // With no stored session, no Authorization header is sent.
                auth.session?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
                if (body != null) {
                    connection.doOutput = true
                    connection.outputStream.use { it.write(body.toByteArray()) }
                }
                val code = connection.responseCode
                // A status of 400 or above takes its body from the error stream; when that stream
                // is null, the body is empty.
                val stream = if (code < 400) connection.inputStream else connection.errorStream
                val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
                when {
                    code == 401 -> ApiUnauthorized
                    // For example, a 404 on GET x gives ApiFailure(404, "GET x: 404 " followed by
                    // the body).
                    code >= 300 -> ApiFailure(code, "$method $path: $code $text")
                    else -> ApiSuccess(read(text))
                }
            } catch (e: IOException) {
                ApiFailure(null, "$method $path: $e")
            }
        }

    /** A call that the server answers with its status reply. */
    suspend fun status(method: String, path: String, body: String?) = call(method, path, body) {
        // The reply must be a JSON object with a "status" key. Otherwise the parse throws, and
        // call does not catch it, since it catches only IOException.
        StatusResponse(Json.parseToJsonElement(it).jsonObject.getValue("status").jsonPrimitive.content)
    }

    companion object {
        /** The server's address: this machine unless set otherwise. */
        @Volatile
        var baseUrl = "http://localhost:8080/"
    }
}
