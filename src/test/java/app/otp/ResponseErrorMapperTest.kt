/*
 * Checks ResponseErrorMapper.map on Retrofit error responses. An "errors" object becomes
 * FieldRequired with one ModelError per key, in the order of the keys. A 401 becomes Unauthorized
 * with the body's message, and a 400 whose body is not JSON becomes BadRequest.
 */
package app.otp

import android.app.Application
import com.braveza.academy.data.model.ModelError
import com.braveza.academy.data.repository.state.StateError
import com.braveza.academy.data.repository.type.FieldError
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResponseErrorMapperTest {
    /**
     * Builds a failed Retrofit Response with the given status code and JSON body.
     */
    private fun error(code: Int, body: String): Response<JsonObject> =
        Response.error(code, body.toResponseBody("application/json".toMediaType()))

    @Test
    fun fieldErrorsBecomeFieldRequiredOtherwiseTheStatusDecides() {
        // email maps to EMAIL and phoneNumber maps to PHONE. A key the mapper does not know, such
        // as nickname, maps to UNKNOWN.
        val mapped = ResponseErrorMapper.map(error(400, """{"message":"Validation failed","errors":{
            "email":{"msg":"Email already exists"},"phoneNumber":{"msg":"Invalid number"},"nickname":{"msg":"?"}}}"""))
        assertEquals(StateError.FieldRequired(arrayListOf(
            ModelError(FieldError.EMAIL, "Email already exists"),
            ModelError(FieldError.PHONE, "Invalid number"),
            ModelError(FieldError.UNKNOWN, "?"))), mapped)

        assertEquals(StateError.Unauthorized("Invalid credentials"),
            ResponseErrorMapper.map(error(401, """{"message":"Invalid credentials"}""")))
        assertEquals(StateError.BadRequest, ResponseErrorMapper.map(error(400, "not json")))
    }
}
