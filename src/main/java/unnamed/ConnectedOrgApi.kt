package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** A connected org's properties as the server gives them. */
@Serializable
class ConnectedOrgProperties(
    val id: String,
    val name: String,
    val configFile: String? = null,
    val contentFile: String? = null,
    val extraFile: String? = null,
    val purgeDate: Long? = null,
)

/** The server's side of the user's connections to orgs. */
class ConnectedOrgApi(private val client: ApiClient) {
    suspend fun setConnectionStarted() = client.status("POST", "connection_started", null)

    suspend fun connectedOrgs() =
        client.call("GET", "connected_orgs.json", null) { Json.decodeFromString<List<ConnectedOrgProperties>>(it) }
}
