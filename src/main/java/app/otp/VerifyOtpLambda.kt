package app.otp

import com.braveza.academy.data.api.ApiAuth
import kotlinx.coroutines.CoroutineScope

// Coroutine block that sends the OTP verification request with the given parameters
fun verifyOtpLamda(
    auth: ApiAuth,
    params: HashMap<String, String>
): suspend CoroutineScope.() -> Any? = {
    auth.verifyOtp(params)
}
