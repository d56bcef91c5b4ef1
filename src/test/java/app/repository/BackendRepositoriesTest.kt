/*
 * Runs the app's repositories, built through Remote from ModuleRemote's client and Retrofit
 * providers, against StubServers, and checks what each one returns. Before each test, setUp starts
 * and resets the servers, sets the context and config, and clears the stored token. The result
 * helper blocks until a flow ends and keeps its final emission. The tests cover sign up and sign
 * in tokens, duplicate emails, wrong passwords, page sizes, course details, coupon checks and
 * purchase enrolment.
 */
package app.repository

import android.app.Application
import com.braveza.academy.data.model.ModelError
import com.braveza.academy.data.prefs.PrefsUser
import com.braveza.academy.data.repository.state.Resources
import com.braveza.academy.data.repository.state.StateError
import com.braveza.academy.data.repository.type.FieldError
import com.braveza.academy.di.NeluCode
import com.braveza.academy.di.Remote
import com.peldenix.diesp.constant.Config
import com.peldenix.diesp.di.ModuleRemote
import config.AppConfigInitializer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig
import stubs.StubServers

/** The app's repositories, built as the app builds them, against the backend stand-in of stubs/. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class)
class BackendRepositoriesTest {
    private lateinit var remote: Remote

    @Before
    fun setUp() {
        // Several tests sign up the same address, and the first test expects that sign up to
        // succeed, so each test depends on reset removing earlier accounts.
        StubServers.start()
        StubServers.reset()
        NeluCode.context = RuntimeEnvironment.getApplication()
        // Sets appconfig.config before the client and Retrofit are built below.
        AppConfigInitializer.initialize(Config())
        // Clears any session left in the prefs by an earlier test.
        PrefsUser.setUserToken("")
        remote = Remote(ModuleRemote.provideRetrofit(ModuleRemote.providesClient()))
    }

    /**
     * Collects the whole flow on the calling thread and returns only its final emission.
     */
    private fun <T> Flow<Resources<T>>.result() = runBlocking { last() }

    /**
     * The arguments are the first name, last name, email, phone, password and password
     * confirmation.
     */
    private fun signUp(email: String) = remote.provideAuthRepo
        .registration("Ann", "Lee", email, "01711000000", "secret1", "secret1").result()

    @Test
    fun signUpThenSignInKeepsTheServersToken() {
        assertTrue(signUp("ann@example.com") is Resources.Success)
        val signUpToken = PrefsUser.getUserToken()
        assertTrue(signUpToken.isNotEmpty())

        val signedIn = remote.provideAuthRepo.login("ann@example.com", "secret1").result()

        assertEquals("ann@example.com", (signedIn as Resources.Success).data.email)
        // A successful login stores a new token that differs from the one stored at sign up.
        assertTrue(PrefsUser.getUserToken().isNotEmpty() && PrefsUser.getUserToken() != signUpToken)
    }

    @Test
    fun aSecondAccountWithTheSameEmailIsAnEmailFieldError() {
        signUp("ann@example.com")
        // Clears the first account's session so the second sign up is made without it.
        PrefsUser.setUserToken("")

        // The address differs only in letter case, and the test expects the same email field
        // error, so the check ignores case.
        val again = signUp("ANN@example.com")

        val errors = ((again as Resources.Error).type as StateError.FieldRequired).data
        assertEquals(listOf(ModelError(FieldError.EMAIL, "Email already exists")), errors)
    }

    @Test
    fun aWrongPasswordIsRefusedAsAPasswordFieldError() {
        signUp("ann@example.com")
        PrefsUser.setUserToken("")

        val refused = remote.provideAuthRepo.login("ann@example.com", "not-it").result()

        val errors = ((refused as Resources.Error).type as StateError.FieldRequired).data
        assertEquals(FieldError.PASSWORD, errors.single().stateError)
        // A refused login leaves the token empty, so nothing is stored on failure.
        assertEquals("", PrefsUser.getUserToken())
    }

    @Test
    fun coursesComePageByPageUntilAShortPageFinishes() {
        val courses = remote.provideCourseRepo
        // Twelve courses in pages of 5 arrive as 5, 5 and 2. Full pages come back as Success, and
        // only the short third page comes back as Finished.
        val first = courses.getList(1, 5).result() as Resources.Success
        val second = courses.getList(2, 5).result() as Resources.Success
        val last = courses.getList(3, 5).result() as Resources.Finished

        val ids = (first.data + second.data + last.data).map { it.id }
        assertEquals(listOf(5, 5, 2), listOf(first.data.size, second.data.size, last.data.size))
        // The set of ids has 12 members, so no course appears on two pages.
        assertEquals(12, ids.toSet().size)
    }

    @Test
    fun categoriesComePageByPage() {
        val categories = remote.provideCategoryRepo
        // Four categories in pages of 3 give a full first page as Success and a one-item second
        // page as Finished.
        val first = categories.getCategoryList(1, 3).result() as Resources.Success
        val last = categories.getCategoryList(2, 3).result() as Resources.Finished

        assertEquals(listOf("cat-01", "cat-02", "cat-03", "cat-04"), (first.data + last.data).map { it.id })
    }

    @Test
    fun aCourseComesWithItsVideosMaterialsAndQuizzes() {
        val course = (remote.provideCourseRepo.getItem("course-03").result() as Resources.Success).data

        assertEquals("Data Structures with Java", course.title)
        assertEquals(3, course.youtubeVideos.size)
        // Only the end of the URL is checked, so the host the servers use does not matter.
        assertTrue(course.materials.attachments.single().url.endsWith("/files/pdf/course-03-notes.pdf"))
        assertEquals(3, course.mcqs.single().questions.size)
    }

    @Test
    fun aKnownCouponIsValidAndAnUnknownOneIsNot() {
        val coupons = remote.provideCouponRepo

        val valid = coupons.isValid("SAVE10").result() as Resources.Success
        val unknown = coupons.isValid("NO-SUCH-CODE").result() as Resources.Error

        assertEquals("10", valid.data.percentage)
        // An unknown code comes back as Unknown carrying the "Not Found" text.
        assertEquals(StateError.Unknown("Not Found"), unknown.type)
    }

    @Test
    fun aPurchaseEnrolsTheBuyerAndShowsInMyCourses() {
        signUp("buyer@example.com")
        // A new buyer's first page of 10 holds no courses, and because that page is short it is
        // Finished.
        val before = remote.provideCourseRepo.myCourse(1, 10).result() as Resources.Finished
        assertTrue(before.data.isEmpty())

        val bought = runBlocking {
            // 3330.0 is 3700.0 less the 10 percent that SAVE10 carries.
            remote.providePurchaseRepo.purchase("SAVE10", listOf("course-01", "course-04"),
                3700.0, 3330.0, "Bkash", JSONObject())
        }

        val mine = remote.provideCourseRepo.myCourse(1, 10).result() as Resources.Finished
        assertTrue(bought)
        assertEquals(listOf("course-01", "course-04"), mine.data.map { it.id })
        // Each purchased course lists the buyer's stored user id among its students.
        assertTrue(mine.data.all { PrefsUser.getUserID() in it.students })
    }
}
