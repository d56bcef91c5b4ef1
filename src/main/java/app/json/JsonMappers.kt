/*
 * Converts server JSON payloads into the app's model objects for categories, coupons, courses,
 * users and articles. Coupon and article mapping reads the Gson JsonObject directly, while course
 * and user mapping first reserialize it into an org.json JSONObject. Course mapping walks nested
 * arrays for quizzes, attachments, categories and videos, and hands the category array to the same
 * category mapper that is also callable on its own. Required keys that are absent make the mappers
 * throw rather than return a partial model, so callers must handle those exceptions. The object
 * holds no state, so its mappers can be called in any order.
 */
package app.json

import android.util.Log

import com.google.gson.JsonObject
import com.braveza.academy.data.model.ModelArticle
import com.braveza.academy.data.model.ModelCategory
import com.braveza.academy.data.model.ModelCoupon
import com.braveza.academy.data.model.ModelUser
import com.braveza.academy.data.model.course.ModelAttachments
import com.braveza.academy.data.model.course.ModelCourse
import com.braveza.academy.data.model.course.ModelMCQ
import com.braveza.academy.data.model.course.ModelMaterials
import com.braveza.academy.data.model.course.ModelYoutube
import com.braveza.academy.data.repository.type.TypeArticle

import org.json.JSONArray
import org.json.JSONObject

object JsonMappers {

    /**
     * Reads every element of the array as an object that must carry both id and name; a missing
     * key or a non-object element makes the org.json getter throw JSONException, so one bad entry
     * fails the whole list. An empty array yields an empty list.
     */
    fun parseCategories(array: JSONArray): java.util.ArrayList<ModelCategory> {
        val list: java.util.ArrayList<ModelCategory> = java.util.ArrayList<ModelCategory>()
        for (i in 0 until array.length()) {
            val jsonObject = array.getJSONObject(i)
            val id = jsonObject.getString("id")
            val name = jsonObject.getString("name")
            // ModelCategory takes the name first and the id second, the reverse of the order the
            // keys are read.
            list.add(
                ModelCategory(name, id)
            )
        }
        return list
    }


    /**
     * All five keys are required: Gson's get returns null for an absent key, so asString then
     * throws, and a JSON null value throws as well. Arguments are passed by position, so the order
     * title, couponCode, expiryDate, percentage, id must match the ModelCoupon constructor.
     */
    fun parseCoupon(json: JsonObject): ModelCoupon {
        return ModelCoupon(
            json.get("title").asString,
            json.get("couponCode").asString,
            json.get("expiryDate").asString,
            json.get("percentage").asString,
            json.get("id").asString
        )
    }

    fun parseCourse(json: JsonObject): ModelCourse {
        // Reserializing into org.json lets the code below guard each read with has, so every
        // scalar field missing from the payload becomes an empty string rather than an error.
        val jsonObject = JSONObject(json.toString())

        val Id: String = if (jsonObject.has("id")) {
            jsonObject.getString("id")
        } else {
            ""
        }

        val Title: String = if (jsonObject.has("title")) {
            jsonObject.getString("title")
        } else {
            ""
        }

        val ShortTitle: String = if (jsonObject.has("shortTitle")) {
            jsonObject.getString("shortTitle")
        } else {
            ""
        }

        val InstructorName: String = if (jsonObject.has("instructorName")) {
            jsonObject.getString("instructorName")
        } else {
            ""
        }

        val CourseDuration: String = if (jsonObject.has("courseDuration")) {
            jsonObject.getString("courseDuration")
        } else {
            ""
        }

        val CoursePrice: String = if (jsonObject.has("coursePrice")) {
            jsonObject.getString("coursePrice")
        } else {
            ""
        }

        val CourseThumbnail: String = if (jsonObject.has("thumbnail")) {
            jsonObject.getString("thumbnail")
        } else {
            ""
        }

        val CourseType: String = if (jsonObject.has("courseType")) {
            jsonObject.getString("courseType")
        } else {
            ""
        }

        val CourseRequirements: String = if (jsonObject.has("courseRequirements")) {
            jsonObject.getString("courseRequirements")
        } else {
            ""
        }

        val CourseFeatures: String = if (jsonObject.has("courseFeatures")) {
            jsonObject.getString("courseFeatures")
        } else {
            ""
        }

        val CourseRootPath: String = if (jsonObject.has("courseRootPath")) {
            jsonObject.getString("courseRootPath")
        } else {
            ""
        }

        val CourseDescription: String = if (jsonObject.has("courseDescription")) {
            jsonObject.getString("courseDescription")
        } else {
            ""
        }

        val CreatedAt: String = if (jsonObject.has("createdAt")) {
            jsonObject.getString("createdAt")
        } else {
            ""
        }

        val introUrl: String = if (jsonObject.has("courseIntro")) {
            jsonObject.getString("courseIntro")
        } else {
            ""
        }

        // The rating stays 0.0 when the key is absent; a present value is converted through its
        // text form, so 4.5 or "4.5" both give 4.5, while text that is not a number throws
        // NumberFormatException.
        var averageRating = 0.0
        if (jsonObject.has("averageRating")) {
            Log.e("DATA", jsonObject.get("averageRating").toString() )
             averageRating = jsonObject.get("averageRating").toString().toDouble()
        }


        // Each element of students is stored as a string; an absent array leaves the list empty.
        val studentIds = java.util.ArrayList<String>()
        if (jsonObject.has("students")) {
            val ids = jsonObject.getJSONArray("students")
            for (i in 0 until ids.length()) {
                studentIds.add(ids.getString(i))
            }
        }

        val mcqs = java.util.ArrayList<ModelMCQ>()
        if (jsonObject.has("mcqs")) {
            val mcq = jsonObject.getJSONArray("mcqs")
            for (i in 0 until mcq.length()) {
                // Entries that are not objects are skipped, so a stray string or number inside
                // mcqs does not stop the parse.
                if (mcq.get(i) is JSONObject) {
                    // Inside a quiz object id, title and description are required, while questions
                    // and each question's options are optional and default to empty lists.
                    val id = mcq.getJSONObject(i).getString("id")
                    val title = mcq.getJSONObject(i).getString("title")
                    val description = mcq.getJSONObject(i).getString("description")
                    val questions = java.util.ArrayList<ModelMCQ.ModelQuestion>()
                    if (mcq.getJSONObject(i).has("questions")) {
                        val questionArray = mcq.getJSONObject(i).getJSONArray("questions")
                        for (j in 0 until questionArray.length()) {
                            val questionObject = questionArray.getJSONObject(j)
                            val quesId = questionObject.getString("id")
                            val quesString = questionObject.getString("questionText")
                            val options = java.util.ArrayList<ModelMCQ.ModelQuestion.ModelOption>()
                            if (questionObject.has("options")) {
                                val optionsArray = questionObject.getJSONArray("options")
                                for (k in 0 until optionsArray.length()) {
                                    val optionObject = optionsArray.getJSONObject(k)
                                    val optionId = optionObject.getString("id")
                                    val optionString = optionObject.getString("text")
                                    // Each option needs id, text and isCorrect; the last is read
                                    // through getBoolean.
                                    val isCorrect = optionObject.getBoolean("isCorrect")
                                    options.add(
                                        ModelMCQ.ModelQuestion.ModelOption(
                                            optionId,
                                            optionString,
                                            isCorrect
                                        )
                                    )
                                }
                            }
                            questions.add(ModelMCQ.ModelQuestion(quesId, quesString, options))
                        }
                    }
                    mcqs.add(ModelMCQ(id, title, description, questions))
                }

            }

            Log.e("MMCCQQ", mcq.toString())
        }

        val modelMaterials : ModelMaterials
        // When materials is present it must be an object holding an attachments array, and every
        // attachment must carry all six keys or the parse throws; when absent the no-argument
        // ModelMaterials is used.
        if (jsonObject.has("materials")) {
            val materialsObject = jsonObject.getJSONObject("materials")
            val attachmentArray = materialsObject.getJSONArray("attachments")
            val attachments = java.util.ArrayList<ModelAttachments>()
            for (j in 0 until attachmentArray.length()) {
                val attachmentObject = attachmentArray.getJSONObject(j)
                val url = attachmentObject.getString("url")
                val name = attachmentObject.getString("name")
                val filename = attachmentObject.getString("filename")
                val title = attachmentObject.getString("title")
                val description = attachmentObject.getString("description")
                val uploadDate = attachmentObject.getString("uploadDate")
                // Arguments are positional: url, name, filename, title, description, uploadDate.
                attachments.add(
                    ModelAttachments(
                        url,
                        name,
                        filename,
                        title,
                        description,
                        uploadDate
                    )
                )
            }
            modelMaterials = ModelMaterials(attachments)
        } else {
            modelMaterials =  ModelMaterials()
        }


        val categories : java.util.ArrayList<ModelCategory>
        if (jsonObject.has("categories")) {
            val categoriesObject = jsonObject.getJSONArray("categories")
            // Delegates to parseCategories, so each course category needs both id and name.
            categories = parseCategories(categoriesObject)
        } else {
            categories = java.util.ArrayList()
        }

        val youtubes = java.util.ArrayList<ModelYoutube>()
        if(jsonObject.has("youtubeVideos")) {
            val youtubeArray =  jsonObject.getJSONArray("youtubeVideos")
            for(i in 0 until youtubeArray.length()) {
                val youtubeObject = youtubeArray.getJSONObject(i)
                // Unlike quizzes and attachments, every video field is optional and defaults to an
                // empty string.
                val title = if(youtubeObject.has("title")) youtubeObject.getString("title") else ""
                val url = if(youtubeObject.has("url")) youtubeObject.getString("url") else ""
                val thumbnail = if(youtubeObject.has("thumbnail")) youtubeObject.getString("thumbnail") else ""
                val description = if(youtubeObject.has("description")) youtubeObject.getString("description") else ""
                // ModelYoutube receives url before title, the reverse of the order the fields are
                // read above.
                youtubes.add(
                    ModelYoutube(
                        url , title, thumbnail, description
                    )
                )
            }

        }

        // The constructor is called by position, so averageRating, studentIds, categories and
        // youtubes must stay in this order after the materials argument.
        return ModelCourse(
            Id,
            Title,
            ShortTitle,
            InstructorName,
            CourseDuration,
            CoursePrice,
            CourseThumbnail,
            CourseType,
            CourseRequirements,
            CourseFeatures,
            CourseRootPath,
            CourseDescription,
            CreatedAt,
            introUrl,
            mcqs,
            modelMaterials,
            averageRating,
            studentIds,
            categories,
            youtubes
        )
    }

    /**
     * The access token is read from the top level and is required, while the profile fields live
     * under data; a missing data object is replaced by an empty one so every profile field falls
     * back to an empty string. For example {"access_token":"t"} yields a user whose six profile
     * fields are empty and whose token is t.
     */
    fun parseUser(json: JsonObject): ModelUser {
        val jsonObject = JSONObject(json.toString())
        val dataObject =
            if (jsonObject.has("data")) jsonObject.getJSONObject("data") else JSONObject("{ }")
        val accessToken = jsonObject.getString("access_token")
        val firstName = if (dataObject.has("firstName")) dataObject.getString("firstName") else ""

        val lastName = if (dataObject.has("lastName")) dataObject.getString("lastName") else ""

        val id = if (dataObject.has("id")) dataObject.getString("id") else ""

        val email = if (dataObject.has("email")) dataObject.getString("email") else ""

        val role = if (dataObject.has("role")) dataObject.getString("role") else ""

        val avatar = if (dataObject.has("avatar")) dataObject.getString("avatar") else ""

        return ModelUser(
            firstName,
            lastName,
            id,
            email,
            role,
            avatar,
            accessToken
        )
    }


    /**
     * Reads the Gson object directly, so id, title, description, thumbnail, createdAt and
     * updatedAt are required and an absent or null one throws.
     */
    fun parseArticle(json: JsonObject) : ModelArticle {
        val id = json.get("id").asString
        // The type is fixed to ARTICLE whatever the payload contains.
        val type = TypeArticle.ARTICLE
        val title = json.get("title").asString
        val categoryModel : ModelCategory
        // category is optional, but when present it must be an object with name and id; otherwise
        // the no-argument ModelCategory is used.
        if(json.has("category")) {
            val name =  json.get("category").asJsonObject.get("name").asString
            val idCat =  json.get("category").asJsonObject.get("id").asString
            categoryModel = ModelCategory(
                name, idCat
            )
        } else {
            categoryModel = ModelCategory()
        }
        val description = json.get("description").asString
        val thumbnail = json.get("thumbnail").asString
        val createdAt = json.get("createdAt").asString
        val updatedAt = json.get("updatedAt").asString
        return ModelArticle(
            id, title, categoryModel, description, thumbnail, createdAt, updatedAt, type
        )
    }
}
