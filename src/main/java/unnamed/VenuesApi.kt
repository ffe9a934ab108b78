package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/** A venue as the server gives it. */
data class Venue(@JvmField val json: JsonObject)

/** The server's venues: fetched once, and again when [refresh] is asked. */
class VenuesApi(private val client: ApiClient) {
    private var venues: ApiSuccess<List<Venue>>? = null

    suspend fun venues(refresh: Boolean): ApiResult<List<Venue>> = venues?.takeUnless { refresh }
        ?: client.call("GET", "venues.json", null) { body -> Json.parseToJsonElement(body).jsonArray.map { Venue(it.jsonObject) } }
            .also { if (it is ApiSuccess) venues = it }
}

object Outcomes {
    fun <T> valueOrNull(result: ApiResult<T>): T? = (result as? ApiSuccess)?.value
}
