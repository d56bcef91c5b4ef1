/*
 * Runs CourseRepository and ArticleRepository against a MockWebServer. The tests check that each
 * list call emits Loading and then its result, the path and query of each call, and the split
 * between Success for a full page and Finished for a short one. They also check how 401, 403 and
 * other failures map to errors. One Retrofit instance points at the server's /api/ path for all
 * tests.
 */
package app.repository

import android.app.Application
import app.api.ArticleApi
import app.api.CourseApi
import com.braveza.academy.data.repository.local.RepositoryErrors
import com.braveza.academy.data.repository.state.Resources
import com.braveza.academy.data.repository.state.StateError
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseRepositoryTest {
    private val server = MockWebServer()
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.url("/api/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @After
    fun stop() = server.shutdown()

    /**
     * courses(2), for example, gives {"data":[{"id":"c1","title":"Course
     * 1"},{"id":"c2","title":"Course 2"}]}.
     */
    private fun courses(n: Int) = MockResponse().setBody(
        (1..n).joinToString(",", "{\"data\":[", "]}") { "{\"id\":\"c$it\",\"title\":\"Course $it\"}" })

    @Test
    fun fullPageIsSuccessShortPageIsFinished() = runBlocking {
        val repository = CourseRepository(retrofit.create(CourseApi::class.java), RepositoryErrors())
        // The three replies serve the full list, popular and trending calls in that order.
        server.enqueue(courses(3))
        server.enqueue(courses(2))
        server.enqueue(courses(0))

        // toList collects every emission, so index 0 is Loading and index 1 is the result.
        val full = repository.getList(1, 3).toList()
        assertTrue(full[0] is Resources.Loading)
        assertEquals(3, (full[1] as Resources.Success).data.size)
        assertEquals("/api/courses?page=1&limit=3", server.takeRequest().path)

        // Home's "Popular courses" row asks for the most enrolled, "Trending" for the newest.
        val popular = repository.getPopular(1, 3).toList()
        // Two items with a limit of 3 form a short page, so the result is Finished.
        assertEquals(listOf("c1", "c2"), (popular[1] as Resources.Finished).data.map { it.id })
        assertEquals("/api/courses/popular?page=1&limit=3", server.takeRequest().path)
        // An empty second page is short too, so it is also Finished.
        assertTrue(repository.getTrending(2, 3).toList()[1] is Resources.Finished)
        assertEquals("/api/courses/latest?page=2&limit=3", server.takeRequest().path)
    }

    @Test
    fun myCoursesAskForTheCallersPage() = runBlocking {
        val repository = CourseRepository(retrofit.create(CourseApi::class.java), RepositoryErrors())
        server.enqueue(courses(5))

        // Five items with a limit of 5 fill the page, so the result is Success.
        assertEquals(5, (repository.myCourse(2, 5).toList()[1] as Resources.Success).data.size)
        assertEquals("/api/students/courses?page=2&limit=5", server.takeRequest().path)
    }

    @Test
    fun unauthorizedForbiddenAndOtherFailuresMapToTheirErrors() = runBlocking {
        val repository = ArticleRepository(retrofit.create(ArticleApi::class.java), RepositoryErrors())
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(403))
        server.enqueue(MockResponse().setResponseCode(500).setStatus("HTTP/1.1 500 Broken"))

        // Each of the three calls takes the next queued reply.
        val errors = (1..3).map { (repository.getList(1, 5).toList()[1] as Resources.Error).type }

        // The 401 reply has an empty body, so Unauthorized carries a fixed text.
        assertEquals(StateError.Unauthorized("Authorization Error"), errors[0])
        assertEquals(StateError.Unknown("Something went wrong"), errors[1])
        // A status other than 401 or 403 yields Unknown with the HTTP reason phrase, here
        // "Broken".
        assertEquals(StateError.Unknown("Broken"), errors[2])
    }
}
