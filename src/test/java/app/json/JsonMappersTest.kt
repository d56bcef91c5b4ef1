/*
 * Checks the JsonMappers parsers on fully filled JSON and on JSON with only required keys. It also
 * checks that a parsed course and article come back equal after a Parcel round trip. The
 * Robolectric runner provides a working Parcel. The article JSON is left without its closing
 * brace, so each use appends either a category object or just the brace.
 */
package app.json

import android.app.Application
import android.os.Parcel
import com.braveza.academy.data.model.ModelArticle
import com.braveza.academy.data.model.ModelCategory
import com.braveza.academy.data.model.ModelCoupon
import com.braveza.academy.data.model.ModelUser
import com.braveza.academy.data.model.course.ModelCourse
import com.braveza.academy.data.model.course.ModelYoutube
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonMappersTest {
    private fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    /**
     * Holds one of each nested part: a category, a video, a quiz with one question and option, and
     * one attachment.
     */
    private val fullCourse = json("""{"id":"c1","title":"Kotlin","coursePrice":"1500","averageRating":4.5,
        "students":["u1"],"categories":[{"id":"k1","name":"Code"}],
        "youtubeVideos":[{"title":"Intro","url":"vid1"}],
        "mcqs":[{"id":"m1","title":"Quiz","description":"d","questions":[{"id":"q1","questionText":"?",
            "options":[{"id":"o1","text":"yes","isCorrect":true}]}]}],
        "materials":{"attachments":[{"url":"http://x/a.pdf","name":"a","filename":"a.pdf","title":"A",
            "description":"d","uploadDate":"2024-01-01"}]}}""")

    /**
     * The closing brace is missing on purpose, so that "$article}" makes an article with no
     * category.
     */
    private val article = """{"id":"a1","title":"News","description":"<p>x</p>","thumbnail":"t",
        "createdAt":"2024-01-01T00:00:00.000Z","updatedAt":"2024-01-02T00:00:00.000Z""""

    @Test
    fun modelsParseWithAndWithoutTheirOptionalParts() {
        val course = JsonMappers.parseCourse(fullCourse)
        assertEquals(4.5, course.averageRating, 0.0)
        // ModelCategory takes the name before the id.
        assertEquals(arrayListOf(ModelCategory("Code", "k1")), course.category)
        // The URL comes first and the title second, and the video fields that are absent come out
        // as empty strings.
        assertEquals(arrayListOf(ModelYoutube("vid1", "Intro", "", "")), course.youtubeVideos)
        assertTrue(course.mcqs[0].questions[0].options[0].isCorrect)
        assertEquals("a.pdf", course.materials.attachments[0].filename)
        // A course with only an id equals a default ModelCourse with that id, which shows that
        // every missing part falls back to the constructor defaults.
        assertEquals(ModelCourse(id = "c2"), JsonMappers.parseCourse(json("""{"id":"c2"}""")))

        assertEquals(ModelCategory("Tips", "k2"),
            JsonMappers.parseArticle(json("$article,\"category\":{\"id\":\"k2\",\"name\":\"Tips\"}}")).category)
        // With no category key, the article gets a default ModelCategory.
        assertEquals(ModelCategory(), JsonMappers.parseArticle(json("$article}")).category)

        // The JSON number 10 is expected back as the string "10", and the id is the last
        // constructor argument.
        assertEquals(ModelCoupon("Sale", "SAVE10", "2030-01-01", "10", "p1"), JsonMappers.parseCoupon(
            json("""{"id":"p1","title":"Sale","couponCode":"SAVE10","expiryDate":"2030-01-01","percentage":10}""")))

        // The user fields come from the nested "data" object and the token from the top-level
        // access_token. The sixth field is absent and comes out as an empty string.
        assertEquals(ModelUser("Ann", "Lee", "u1", "ann@x.io", "student", "", "tok"), JsonMappers.parseUser(
            json("""{"access_token":"tok","data":{"id":"u1","firstName":"Ann","lastName":"Lee","email":"ann@x.io","role":"student"}}""")))
        // With no "data" object, only the token is filled in.
        assertEquals(ModelUser(accessToken = "tok"), JsonMappers.parseUser(json("""{"access_token":"tok"}""")))
    }

    @Test
    fun courseAndArticleSurviveAParcel() {
        val course = JsonMappers.parseCourse(fullCourse)
        val article = JsonMappers.parseArticle(json("$article,\"category\":{\"id\":\"k2\",\"name\":\"Tips\"}}"))
        val parcel = Parcel.obtain()
        // The course goes through writeParcelable and the article through writeToParcel, so they
        // must be read back in this order, with readParcelable first and then
        // ModelArticle.CREATOR.
        parcel.writeParcelable(course, 0)
        article.writeToParcel(parcel, 0)
        // Rewinds to the start so the reads begin at the first value written.
        parcel.setDataPosition(0)
        assertEquals(course, parcel.readParcelable<ModelCourse>(ModelCourse::class.java.classLoader))
        assertEquals(article, ModelArticle.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
