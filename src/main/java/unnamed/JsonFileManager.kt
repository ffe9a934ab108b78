package unnamed

import android.content.Context
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** The connected orgs' JSON files: fetched from the server and kept in the app's files, by kind. */
class JsonFileManager(private val context: Context, private val client: ApiClient) {
    suspend fun saveConfigFile(name: String) = save("config", name)

    suspend fun loadContentFile(name: String) = save("content", name)

    suspend fun loadExtraFile(name: String) = save("extra", name)

    /** A saved config file, or null before it is saved. */
    fun readConfigFile(name: String): JsonObject? =
        file("config", name).takeIf { it.exists() }?.let { Json.parseToJsonElement(it.readText()).jsonObject }

    private suspend fun save(kind: String, name: String) = client.call("GET", "files/$name", null) { text ->
        file(kind, name).apply { parentFile!!.mkdirs() }.writeText(text)
    }

    private fun file(kind: String, name: String) = File(context.filesDir, "json/$kind/$name")
}
