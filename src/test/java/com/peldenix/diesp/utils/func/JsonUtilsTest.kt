/*
 * Checks that JsonUtils puts parsed JSON values into the right constructor positions of the
 * models. A video's url becomes ModelYoutube's first argument and its title the second. A
 * category's name comes before its id in ModelCategory. Robolectric runs with a plain Application
 * here instead of the one named in the manifest.
 */
package com.peldenix.diesp.utils.func

import android.app.Application
import com.braveza.academy.data.model.ModelCategory
import com.braveza.academy.data.model.course.ModelYoutube
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonUtilsTest {
    @Test
    fun searchResultsKeepVideoIdsAndCategoryNamesInTheirPlaces() {
        val course = JsonUtils.toModelCourse(JsonParser.parseString("""{"id":"c1",
            "youtubeVideos":[{"title":"Intro","url":"vid1"}],"categories":[{"id":"k1","name":"Code"}]}""").asJsonObject)
        // The JSON video holds only title and url, so the last two arguments are expected as empty
        // strings.
        assertEquals(ModelYoutube("vid1", "Intro", "", ""), course.youtubeVideos[0])
        assertEquals(ModelCategory("Code", "k1"), course.category[0])

        // A course carries a "categories" array read into course.category, while an article
        // carries a single "category" object.
        val article = JsonUtils.toModelArticle(JsonParser.parseString("""{"id":"a1","title":"t","description":"d",
            "thumbnail":"i","createdAt":"c","updatedAt":"u","category":{"id":"k2","name":"Tips"}}""").asJsonObject)
        assertEquals(ModelCategory("Tips", "k2"), article.category)
    }
}
