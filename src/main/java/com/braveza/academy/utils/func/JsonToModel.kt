/*
 * Converts server JSON into the app's model classes through extension functions on Gson's
 * JsonObject and on org.json's JSONObject and JSONArray. The Gson user and course converters turn
 * the object into text and parse it again as an org.json JSONObject, so they can use has() checks
 * with empty-string defaults. The course converter hands nested "materials" to toModelMaterials,
 * which uses toModelAttachments for each entry, and hands "categories" to toModelCategory. Scalar
 * fields on users and courses fall back to "" when a key is absent, but the article, coupon,
 * attachment, category and MCQ readers read keys directly and throw when one is missing. The
 * functions share no state and can be called in any order.
 */
package com.braveza.academy.utils.func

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

/**
 * Builds a logged-in user from a response whose profile fields sit under "data" and whose
 * "access_token" sits at the top level. If "data" is absent, an empty object is used, so every
 * profile field becomes "". The token goes to ModelUser as its seventh positional argument, after
 * the named ones.
 */
fun JsonObject.toModelUser(): ModelUser {
    // Turning the object into text and parsing it again gives an org.json object, so has() and
    // getString() can be used for the defaults below; if the payload is not valid JSON, this step
    // fails.
    val jsonObject = JSONObject(this.toString())
    val dataJson =
        if (jsonObject.has("data")) jsonObject.getJSONObject("data") else JSONObject("{ }")

    // Only this field has no default: if "access_token" is missing at the top level, getString
    // throws a JSONException and the whole conversion fails.
    val accessToken = jsonObject.getString("access_token")

    val firstName = if (dataJson.has("firstName")) dataJson.getString("firstName") else ""
    val lastName = if (dataJson.has("lastName")) dataJson.getString("lastName") else ""
    val id = if (dataJson.has("id")) dataJson.getString("id") else ""
    val email = if (dataJson.has("email")) dataJson.getString("email") else ""
    val role = if (dataJson.has("role")) dataJson.getString("role") else ""
    val profile = if (dataJson.has("avatar")) dataJson.getString("avatar") else ""

    return ModelUser(
        firstName = firstName,
        lastName = lastName,
        id = id,
        email = email,
        role = role,
        avatar = profile,
        accessToken
    )
}

/**
 * Reads the same "data" fields as toModelUser but never reads "access_token", so it accepts
 * payloads without one. The token is not passed, so ModelUser's own default for that parameter is
 * used.
 */
fun JsonObject.toModelUserUpdate(): ModelUser {
    val jsonObject = JSONObject(this.toString())
    val dataJson =
        if (jsonObject.has("data")) jsonObject.getJSONObject("data") else JSONObject("{ }")


    val firstName = if (dataJson.has("firstName")) dataJson.getString("firstName") else ""
    val lastName = if (dataJson.has("lastName")) dataJson.getString("lastName") else ""
    val id = if (dataJson.has("id")) dataJson.getString("id") else ""
    val email = if (dataJson.has("email")) dataJson.getString("email") else ""
    val role = if (dataJson.has("role")) dataJson.getString("role") else ""
    val profile = if (dataJson.has("avatar")) dataJson.getString("avatar") else ""

    return ModelUser(
        firstName = firstName,
        lastName = lastName,
        id = id,
        email = email,
        role = role,
        avatar = profile
    )
}


/**
 * Builds a full course, including mcqs, materials and courseIntro, which JSONObject.toModelCourse
 * below does not read. Any top-level string key that is absent becomes "", and any list that is
 * absent becomes empty. Nested entries inside present lists are stricter, as noted on each block.
 */
fun JsonObject.toModelCourse(): ModelCourse {
    val jsonObject = JSONObject(this.toString())

    val id = if (jsonObject.has("id")) jsonObject.getString("id") else ""
    val title = if (jsonObject.has("title")) jsonObject.getString("title") else ""
    val shortTitle = if (jsonObject.has("shortTitle")) jsonObject.getString("shortTitle") else ""
    val instructorName = if (jsonObject.has("instructorName")) jsonObject.getString("instructorName") else ""
    val courseDuration = if (jsonObject.has("courseDuration")) jsonObject.getString("courseDuration") else ""
    val coursePrice = if (jsonObject.has("coursePrice")) jsonObject.getString("coursePrice") else ""

    val thumbnail = if (jsonObject.has("thumbnail")) jsonObject.getString("thumbnail") else ""
    val courseType = if (jsonObject.has("courseType")) jsonObject.getString("courseType") else ""
    val courseRequirements = if (jsonObject.has("courseRequirements")) jsonObject.getString("courseRequirements") else ""
    val courseFeatures = if (jsonObject.has("courseFeatures")) jsonObject.getString("courseFeatures") else ""
    val courseRootPath = if (jsonObject.has("courseRootPath")) jsonObject.getString("courseRootPath") else ""


    val courseDescription = if (jsonObject.has("courseDescription")) jsonObject.getString("courseDescription") else ""
    val createdAt = if (jsonObject.has("createdAt")) jsonObject.getString("createdAt") else ""

    val courseIntro = if (jsonObject.has("courseIntro")) jsonObject.getString("courseIntro") else ""


    // Each element is read with getString, so an array such as ["u1","u2"] gives a two-item list;
    // a missing "students" key gives an empty list instead of an error.
    val studentsArray = if (jsonObject.has("students")) {
        val jsonArray = jsonObject.getJSONArray("students")
        val list = ArrayList<String>()
        for (i in 0 until jsonArray.length()) {
            list.add(jsonArray.getString(i))
        }
        list // Return the collected list
    } else {
        // Return an empty list if the key is not present
        ArrayList<String>()
    }

    // Parses a three-level tree of quiz, questions and options. A top-level entry that is not an
    // object is skipped, so [{...}, "x"] yields one ModelMCQ. Within a kept entry, "id", "title"
    // and "description" are required, and so are each question's "id" and "questionText" and each
    // option's "id", "text" and "isCorrect". A missing "questions" or "options" key yields an
    // empty list.
    val mcqArray = if (jsonObject.has("mcqs")) {
        val jsonArray = jsonObject.getJSONArray("mcqs")
        val list = ArrayList<ModelMCQ>()
        for (i in 0 until jsonArray.length()) {
            if (jsonArray.get(i) is JSONObject) {
                val id = jsonArray.getJSONObject(i).getString("id")
                val title = jsonArray.getJSONObject(i).getString("title")
                val description = jsonArray.getJSONObject(i).getString("description")
                // Inside this block, jsonArray and id are redeclared, so they refer to this quiz's
                // questions array and each question's id, not to the outer mcqs array.
                val questionsArray = if (jsonArray.getJSONObject(i).has("questions")) {
                    val jsonArray = jsonArray.getJSONObject(i).getJSONArray("questions")
                    val qList = ArrayList<ModelMCQ.ModelQuestion>()
                    for (j in 0 until jsonArray.length()) {
                        val id = jsonArray.getJSONObject(j).getString("id")
                        val questionText = jsonArray.getJSONObject(j).getString("questionText")
                        val optionsArray = if (jsonArray.getJSONObject(j).has("options")) {
                            val optionsJson = jsonArray.getJSONObject(j).getJSONArray("options")
                            val optionList = ArrayList<ModelMCQ.ModelQuestion.ModelOption>()
                            for (k in 0 until optionsJson.length()) {
                                val id = optionsJson.getJSONObject(k).getString("id")
                                val text = optionsJson.getJSONObject(k).getString("text")
                                // getBoolean throws if "isCorrect" is absent or cannot be read as
                                // a boolean, which aborts the whole course conversion.
                                val isCorrect =
                                    optionsJson.getJSONObject(k).getBoolean("isCorrect")
                                optionList.add(
                                    ModelMCQ.ModelQuestion.ModelOption(
                                        id = id,
                                        isCorrect = isCorrect,
                                        text = text
                                    )
                                )
                            }
                            optionList // Return the collected list
                        } else {
                            ArrayList<ModelMCQ.ModelQuestion.ModelOption>()
                        }
                        qList.add(
                            ModelMCQ.ModelQuestion(
                                id = id,
                                questionText = questionText,
                                options = optionsArray
                            )
                        )
                    }
                    qList // Return the collected list
                } else {
                    ArrayList<ModelMCQ.ModelQuestion>()
                }

                list.add(
                    ModelMCQ(
                        id = id,
                        title = title,
                        description = description,
                        questions = questionsArray
                    )
                )
            }
        }
        // Here jsonArray is again the outer "mcqs" array, and its full text is written to the log
        // at error level under this tag every time a course with mcqs is parsed.
        Log.e("MMCCQQ", jsonArray.toString())
        list // Return the collected list
    } else {
        // Return an empty list if the key is not present
        ArrayList<ModelMCQ>()
    }

    // If "materials" is present, it must contain an "attachments" array, because toModelMaterials
    // reads it without a check, so "materials": {} throws. A missing key gives an empty
    // ModelMaterials.
    val materialObject =
        if (jsonObject.has("materials")) {
            jsonObject.getJSONObject("materials")
                .toModelMaterials()
        } else {
            ModelMaterials()
        }

    // Each category entry must have "id" and "name" (see toModelCategory); only the absence of the
    // whole key is tolerated.
    val categoriesArray = if (jsonObject.has("categories")) {
        jsonObject.getJSONArray("categories").toModelCategory()
    } else {
        ArrayList<ModelCategory>()
    }

    // Every element must be an object, or getJSONObject throws, but each of its four fields falls
    // back to "", so {} becomes a video with all fields empty.
    val ytbArray = if (jsonObject.has("youtubeVideos")) {
        val jsonArray = jsonObject.getJSONArray("youtubeVideos")
        val list = ArrayList<ModelYoutube>()
        for (i in 0 until jsonArray.length()) {
            val ytbObject = jsonArray.getJSONObject(i)
            val title = if (ytbObject.has("title")) ytbObject.getString("title") else ""
            val ytbUrl = if (ytbObject.has("url")) ytbObject.getString("url") else ""
            val thumbnail =
                if (ytbObject.has("thumbnail")) ytbObject.getString("thumbnail") else ""
            val description =
                if (ytbObject.has("description")) ytbObject.getString("description") else ""

            list.add(
                ModelYoutube(
                    title = title,
                    url = ytbUrl,
                    thumbnail = thumbnail,
                    description = description
                )
            )
        }
        list // Return the collected list
    } else {
        // Return an empty list if the key is not present
        ArrayList<ModelYoutube>()
    }

    return ModelCourse(
        id = id,
        title = title,
        shortTitle = shortTitle,
        instructorName = instructorName,
        courseDuration = courseDuration,
        coursePrice = coursePrice,
        thumbnail = thumbnail,
        courseType = courseType,
        courseRequirements = courseRequirements,
        courseFeatures = courseFeatures,
        courseRootPath = courseRootPath,
        courseDescription = courseDescription,
        createdAt = createdAt,
        courseIntro = courseIntro,
        mcqs = mcqArray,
        materials = materialObject,
        students = studentsArray,
        category = categoriesArray,
        youtubeVideos = ytbArray
    )
}


/**
 * Requires an "attachments" array and converts each element in order; an empty array yields
 * ModelMaterials with an empty list, and an element that is not an object throws.
 */
fun JSONObject.toModelMaterials(): ModelMaterials {
    val attachmentsArray = this.getJSONArray("attachments")
    val attachmentsList = ArrayList<ModelAttachments>()
    // Loop through each attachment in the array
    for (i in 0 until attachmentsArray.length()) {
        // Get the current attachment object
        val attachmentJsonObject = attachmentsArray.getJSONObject(i)
        // Add a new ModelAttachments object to the list
        attachmentsList.add(attachmentJsonObject.toModelAttachments())
    }
    return ModelMaterials(attachments = attachmentsList)
}


/**
 * All six keys are required; if any one is missing, getString throws a JSONException, so one
 * incomplete attachment fails the enclosing materials and course conversion.
 */
fun JSONObject.toModelAttachments(): ModelAttachments {
    return ModelAttachments(
        url = this.getString("url"),
        name = this.getString("name"),
        filename = this.getString("filename"),
        title = this.getString("title"),
        description = this.getString("description"),
        uploadDate = this.getString("uploadDate")
    )
}


/**
 * Keeps the array's order and needs "id" and "name" on every element; for example,
 * [{"id":"1","name":"A"}] gives a one-item list, and [] gives an empty list.
 */
fun JSONArray.toModelCategory(): ArrayList<ModelCategory> {
    val categoriesList = ArrayList<ModelCategory>()

    for (i in 0 until this.length()) {
        val categoryJsonObject = this.getJSONObject(i)

        val id = categoryJsonObject.getString("id")
        val name = categoryJsonObject.getString("name")

        categoriesList.add(
            ModelCategory(
                name = name,
                id = id
            )
        )
    }

    return categoriesList
}

/**
 * Gson version of the article reader: "category" is optional and falls back to ModelCategory(),
 * but every other key is required. When a key is missing, get returns null and asString throws. A
 * "category" that is present but is not an object makes asJsonObject throw. The type is always
 * ARTICLE.
 */
fun JsonObject.toModelArticle(): ModelArticle {
    return ModelArticle(
        id = this["id"].asString,
        title = this["title"].asString,
        category = if (this.has("category")) ModelCategory(
            name = this["category"].asJsonObject["name"].asString,
            id = this["category"].asJsonObject["id"].asString
        ) else ModelCategory(),
        description = this["description"].asString,
        thumbnail = this["thumbnail"].asString,
        createdAt = this["createdAt"].asString,
        updatedAt = this["updatedAt"].asString,
        type = TypeArticle.ARTICLE
    )
}

/**
 * This ignores "category" entirely and leaves category at ModelArticle's default, so it accepts
 * objects with no category.
 */
fun JsonObject.toModelArticleTemp(): ModelArticle {
    // Apart from the skipped category, the same six keys are required as in toModelArticle, and
    // any missing one throws.
    return ModelArticle(
        id = this["id"].asString,
        title = this["title"].asString,
        description = this["description"].asString,
        thumbnail = this["thumbnail"].asString,
        createdAt = this["createdAt"].asString,
        updatedAt = this["updatedAt"].asString,
        type = TypeArticle.ARTICLE
    )
}


/**
 * Fills the same top-level string fields as the Gson course reader, with the same "" defaults, but
 * never reads "courseIntro", "mcqs" or "materials", so those come from ModelCourse's defaults. It
 * reads the object directly, with no second parse.
 */
fun JSONObject.toModelCourse(): ModelCourse {
    return ModelCourse(
        id = if (this.has("id")) this.getString("id") else "",
        title = if (this.has("title")) this.getString("title") else "",
        shortTitle = if (this.has("shortTitle")) this.getString("shortTitle") else "",
        instructorName = if (this.has("instructorName")) this.getString("instructorName") else "",
        courseDuration = if (this.has("courseDuration")) this.getString("courseDuration") else "",
        coursePrice = if (this.has("coursePrice")) this.getString("coursePrice") else "",
        thumbnail = if (this.has("thumbnail")) this.getString("thumbnail") else "",
        courseType = if (this.has("courseType")) this.getString("courseType") else "",
        courseRequirements = if (this.has("courseRequirements")) this.getString("courseRequirements") else "",
        courseFeatures = if (this.has("courseFeatures")) this.getString("courseFeatures") else "",
        courseRootPath = if (this.has("courseRootPath")) this.getString("courseRootPath") else "",
        courseDescription = if (this.has("courseDescription")) this.getString("courseDescription") else "",
        createdAt = if (this.has("createdAt")) this.getString("createdAt") else "",
        category = if (this.has("categories")) {
            // Has the same requirements as the Gson reader: every category element needs "id" and
            // "name".
            this.getJSONArray("categories").toModelCategory()
        } else {
            ArrayList<ModelCategory>()
        },
        students = if (this.has("students")) {
            // Each element is read through getString, so the students list matches the Gson
            // reader's output for the same array.
            val jsonArray = this.getJSONArray("students")
            val list = ArrayList<String>()
            for (i in 0 until jsonArray.length()) {
                list.add(jsonArray.getString(i))
            }
            list
        } else {
            ArrayList<String>()
        },
        youtubeVideos = if (this.has("youtubeVideos")) {
            val jsonArray = this.getJSONArray("youtubeVideos")
            val list = ArrayList<ModelYoutube>()
            for (i in 0 until jsonArray.length()) {
                // Elements must be objects, but a missing title, url, thumbnail or description
                // becomes "", as in the Gson course reader.
                val obj = jsonArray.getJSONObject(i)
                val title = if (obj.has("title")) obj.getString("title") else ""
                val url = if (obj.has("url")) obj.getString("url") else ""
                val thumbnail = if (obj.has("thumbnail")) obj.getString("thumbnail") else ""
                val description =
                    if (obj.has("description")) obj.getString("description") else ""
                list.add(
                    ModelYoutube(
                        url = url,
                        title = title,
                        thumbnail = thumbnail,
                        description = description
                    )
                )
            }
            list
        } else {
            ArrayList<ModelYoutube>()
        }
    )
}


/**
 * Unlike the Gson toModelArticle, "category" is required here and must be an object with "id" and
 * "name"; without it, getJSONObject throws a JSONException. The type is always ARTICLE.
 */
fun JSONObject.toModelArticle(): ModelArticle {
    return ModelArticle(
        id = this.getString("id"),
        title = this.getString("title"),
        category = ModelCategory(
            id = this.getJSONObject("category").getString("id"),
            name = this.getJSONObject("category").getString("name")
        ),
        description = this.getString("description"),
        thumbnail = this.getString("thumbnail"),
        createdAt = this.getString("createdAt"),
        updatedAt = this.getString("updatedAt"),
        type = TypeArticle.ARTICLE
    )
}

/**
 * All five keys are required; a missing one makes get return null and asString throw. A numeric
 * value is read through asString, so "percentage": 15 becomes "15".
 */
fun JsonObject.toModelCoupon(): ModelCoupon {
    return ModelCoupon(
        title = this["title"].asString,
        couponCode = this["couponCode"].asString,
        expiryDate = this["expiryDate"].asString,
        percentage = this["percentage"].asString,
        id = this["id"].asString
    )
}
