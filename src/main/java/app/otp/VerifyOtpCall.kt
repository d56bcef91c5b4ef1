package app.otp

import com.braveza.academy.data.api.ApiAuth
import com.google.gson.JsonObject
import retrofit2.Response

// Coroutine block that sends the OTP verification request with the given parameters
class VerifyOtpCall(
    private val auth: ApiAuth,
    private val params: HashMap<String, String>
) {
    suspend operator fun invoke(): Response<JsonObject> = auth.verifyOtp(params)
}
