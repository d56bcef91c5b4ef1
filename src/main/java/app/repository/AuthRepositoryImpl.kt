/*
 * Signs a user in with email and password or with a Google account, or registers a new account,
 * each returned as a cold Flow of Resources states. Every method emits Loading first, then calls
 * ApiAuth and ends with one Success or Error. On success the user is written to PrefsUser, and the
 * email and registration paths also store the access token, so later code reads the session from
 * there. HTTP failures go through ResponseErrorMapper, while any thrown exception, including a
 * null body reaching !!, becomes StateError.Unknown.
 */
package app.repository

import android.util.Log
import app.json.JsonMappers
import app.otp.ResponseErrorMapper
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.braveza.academy.data.api.ApiAuth
import com.braveza.academy.data.model.ModelUser
import com.braveza.academy.data.prefs.PrefsUser
import com.braveza.academy.data.repository.base.BaseAuth
import com.braveza.academy.data.repository.local.RepositoryErrors
import com.braveza.academy.data.repository.state.Resources
import com.braveza.academy.data.repository.state.StateError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state of its own; the flows are cold, so each collection repeats the network call and
 * the PrefsUser writes.
 */
class AuthRepositoryImpl(
    val apiAuth: ApiAuth,
    val repositoryErrors: RepositoryErrors
) : BaseAuth {

    override fun login(email: String, password: String): Flow<Resources<ModelUser>> =
        flow {
            emit(Resources.Loading())
            try {
                val response = apiAuth.login(hashMapOf("email" to email, "password" to password))
                if (response.isSuccessful) {
                    // The body must be a JSON object holding the user fields and access_token; the
                    // user is saved before the token is read, so a missing token still leaves the
                    // user stored before the catch emits an error.
                    val json = response.body()!!.asJsonObject
                    val modelUser = JsonMappers.parseUser(json)
                    PrefsUser.setUser(modelUser)
                    PrefsUser.setUserToken(json["access_token"].asString)
                    emit(Resources.Success(modelUser))
                } else {
                    emit(Resources.Error(ResponseErrorMapper.map(response)))
                }
            } catch (e: Exception) {
                // Exceptions are not passed to repositoryErrors here, unlike in registration; a
                // null message becomes the text Unknown error.
                emit(Resources.Error(StateError.Unknown(e.message ?: "Unknown error")))
            }
        }

    override fun loginWithGoogle(task: Task<GoogleSignInAccount>): Flow<Resources<ModelUser>> =
        flow {
            emit(Resources.Loading())
            try {
                // getResult rethrows a failed sign-in as ApiException, and a null account or ID
                // token throws at !!; both end in the catch below.
                val account = task.getResult(ApiException::class.java)!!
                val token = account.idToken!!
                Log.e("TOKEN", "Google ID token received")
                // Only the ID token is sent to loginGoogle.
                val map = hashMapOf(
                    "token" to token,
                )
                val response = apiAuth.loginGoogle(map)
                Log.e("RepoAuth 29", response.message().toString())
                if (response.isSuccessful) {
                    // The body goes to parseUser as it is, and this path stores no access token.
                    val json = response.body()!!
                    val modelUser = JsonMappers.parseUser(json)

                    PrefsUser.setUser(modelUser)

                    emit(Resources.Success(modelUser))
                } else {
                    emit(Resources.Error(ResponseErrorMapper.map(response)))
                }
            } catch (e: Exception) {
                emit(Resources.Error(StateError.Unknown(e.message ?: "Unknown error")))
            }

        }

    override fun registration(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        password: String,
        confirmPassword: String
    ): Flow<Resources<ModelUser>> =
        flow {
            emit(Resources.Loading())
            try {
                val map = hashMapOf(
                    "firstName" to firstName,
                    "lastName" to lastName,
                    "email" to email,
                    "phoneNumber" to phoneNumber,
                    "password" to password,
                    "confirmPassword" to confirmPassword
                )
                val response = apiAuth.registration(map)
                if (response.isSuccessful) {
                    // The saved user is built from the form fields plus the id read from data.id
                    // in the response, with the role fixed to student and a fixed avatar image
                    // address.
                    PrefsUser.setUser(
                        ModelUser(
                            firstName,
                            lastName,
                            response.body()!!.get("data").asJsonObject.get("id").asString,
                            email,
                            "student",
                            "https://static-00.iconduck.com/assets.00/person-icon-1901x2048-a9h70k71.png"
                        )
                    )
                    // A missing access_token throws here after the user has already been saved,
                    // and the catch then emits Unknown.
                    PrefsUser.setUserToken(response.body()!!.get("access_token").asString)
                    // The emitted model carries only first name, last name and email, leaving the
                    // other ModelUser fields at their defaults.
                    emit(
                        Resources.Success(
                            ModelUser(
                                firstName,
                                lastName,
                                email = email
                            )
                        )
                    )
                } else {
                    emit(Resources.Error(ResponseErrorMapper.map(response)))
                }
            } catch (e: Exception) {
                // Exceptions are reported through repositoryErrors before being emitted as
                // Unknown.
                repositoryErrors.reportError(e)
                emit(Resources.Error(StateError.Unknown(e.message ?: "Unknown error")))
            }
        }

}
