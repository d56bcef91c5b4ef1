/*
 * Logs in with email and password as a FlowCollector extension: it emits Loading and posts the
 * credentials through the repository's auth API. On success it parses the user, stores it via
 * PrefsUser and emits Success.
 */
package app.repository

import com.braveza.academy.data.model.ModelUser
import com.braveza.academy.data.prefs.PrefsUser
import com.braveza.academy.data.repository.state.Resources
import com.braveza.academy.data.repository.state.StateError

import app.json.JsonMappers
import app.otp.ResponseErrorMapper

import kotlinx.coroutines.flow.FlowCollector

class LoginFlow constructor(
    private val repository: AuthRepositoryImpl,
    private val email: String,
    private val password: String
) {

    suspend operator fun FlowCollector<Resources<ModelUser>>.invoke() {
        emit(Resources.Loading())
        try {
            val response = repository.apiAuth.login(
                hashMapOf("email" to email, "password" to password)
            )
            if (response.isSuccessful) {
                // A successful response with no body throws here and is caught below, so PrefsUser
                // is left unchanged.
                val user = JsonMappers.parseUser(response.body()!!)
                PrefsUser.setUser(user)
                emit(Resources.Success(user))
            } else {
                // Failed responses are turned into a StateError by ResponseErrorMapper, not by
                // fixed 401/403 checks as in ArticleRepository.
                emit(Resources.Error(ResponseErrorMapper.map(response)))
            }
        } catch (e: Exception) {
            repository.repositoryErrors.reportError(e)
            emit(Resources.Error(StateError.Unknown(e.message ?: "Unknown error")))
        }
    }

}
