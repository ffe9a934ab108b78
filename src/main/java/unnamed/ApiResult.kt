package unnamed

/** What a call to the app's server gave. */
sealed interface ApiResult<out T>

class ApiSuccess<out T>(val value: T) : ApiResult<T>

/** The server does not know the session sent (or none was). */
object ApiUnauthorized : ApiResult<Nothing>

/** An error status [code], or no answer at all ([code] null: the server could not be reached). */
class ApiFailure(val code: Int?, val message: String) : ApiResult<Nothing>

/** Worth trying again later: the server was not reached or failed on its side. */
fun ApiResult<*>.isRetryable() = this is ApiFailure && (code == null || code >= 500)

fun ApiResult<*>.errorMessage() = (this as? ApiFailure)?.message
