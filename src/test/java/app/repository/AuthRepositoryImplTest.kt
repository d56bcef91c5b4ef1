/*
 * Runs AuthRepositoryImpl.login against a MockWebServer through a Retrofit ApiAuth. The first
 * queued reply succeeds and the second is a 401. The test checks the request path and JSON body,
 * the token and user id stored in PrefsUser, and that the refusal maps to Unauthorized with the
 * server's message.
 */
package app.repository

import android.app.Application
import com.braveza.academy.data.api.ApiAuth
import com.braveza.academy.data.prefs.PrefsUser
import com.braveza.academy.data.repository.local.RepositoryErrors
import com.braveza.academy.data.repository.state.Resources
import com.braveza.academy.data.repository.state.StateError
import com.braveza.academy.di.NeluCode
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRepositoryImplTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun loginPostsTheCredentialsStoresTheUserAndMapsARefusal() = runBlocking {
        // Set first so that any code reading NeluCode.context gets the Robolectric application.
        NeluCode.context = RuntimeEnvironment.getApplication()
        val api = Retrofit.Builder().baseUrl(server.url("/api/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiAuth::class.java)
        val repository = AuthRepositoryImpl(api, RepositoryErrors())
        // MockWebServer answers requests in the order they were queued, so the first login gets
        // this success.
        server.enqueue(MockResponse().setBody("""{"access_token":"tok1","data":{"id":"u1","firstName":"Ann"}}"""))
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"message":"Invalid credentials"}"""))

        assertTrue(repository.login("ann@x.io", "secret1").last() is Resources.Success)
        // Returns the first request the server received, which is the successful login.
        val request = server.takeRequest()
        assertEquals("/api/login", request.path)
        // Both sides are parsed before comparing, so the order of the JSON keys does not matter.
        assertEquals(JsonParser.parseString("""{"email":"ann@x.io","password":"secret1"}"""),
            JsonParser.parseString(request.body.readUtf8()))
        assertEquals("tok1", PrefsUser.getUserToken())
        assertEquals("u1", PrefsUser.getUserID())

        // last() takes the final emission of the flow, after any Loading.
        val failed = repository.login("ann@x.io", "wrong").last() as Resources.Error
        assertEquals(StateError.Unauthorized("Invalid credentials"), failed.type)
    }
}
