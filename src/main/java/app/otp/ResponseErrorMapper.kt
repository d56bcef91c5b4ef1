/*
 * Maps a failed Retrofit response to a StateError. It parses the error body as JSON and returns
 * FieldRequired when an errors object has entries. Otherwise it chooses by HTTP status, using the
 * body's message or, without one, the response's status message.
 */
package app.otp

import com.braveza.academy.data.model.ModelError
import com.braveza.academy.data.repository.state.StateError
import com.braveza.academy.data.repository.type.FieldError
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import retrofit2.Response

/**
 * Turns a failed auth response into a StateError. The error body is
 * {"message": "...", "errors": {"<field>": {"msg": "..."}}}; field errors win over the status code.
 */
object ResponseErrorMapper {
    fun map(response: Response<JsonObject>): StateError {
        // An empty or non-JSON body throws inside the try and leaves body null, so only the status
        // code decides. errorBody can be read only once, so map should be called once per
        // response.
        val body = try {
            JsonParser.parseString(response.errorBody()?.string() ?: "").asJsonObject
        } catch (e: Exception) {
            null
        }
        val errors = body?.get("errors")?.takeIf { it.isJsonObject }?.asJsonObject
        if (errors != null && errors.size() > 0) {
            val list = ArrayList<ModelError>()
            errors.entrySet().forEach { (name, value) ->
                val field = FieldError.values().firstOrNull { it.itemName == name } ?: FieldError.UNKNOWN
                val msg = value.takeIf { it.isJsonObject }?.asJsonObject?.get("msg")?.asString ?: ""
                list.add(ModelError(field, msg))
            }
            return StateError.FieldRequired(list)
        }
        val message = body?.get("message")?.takeIf { it.isJsonPrimitive }?.asString ?: response.message()
        // Example: 401 with message "Expired" gives Unauthorized("Expired"), 503 gives
        // ServerError, and 404 gives Unknown with the message.
        return when (response.code()) {
            400 -> StateError.BadRequest
            401 -> StateError.Unauthorized(message)
            in 500..599 -> StateError.ServerError
            else -> StateError.Unknown(message)
        }
    }
}
