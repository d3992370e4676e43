package app.util

import com.google.gson.Gson
import org.json.JSONObject

/**
 * Maps a JSON object of a server answer onto a model class, field by field (Gson).
 */
object JsonObjectMapper {
    private val gson = Gson()

    @JvmStatic
    fun fromJsonObject(json: JSONObject, type: Class<*>): Any? = gson.fromJson(json.toString(), type)

    /** Like fromJsonObject, but a JSON null throws NullPointerException with the given message. */
    @JvmStatic
    fun parse(json: JSONObject, type: Class<*>, nullMessage: String): Any =
        fromJsonObject(json, type) ?: throw NullPointerException(nullMessage)
}
