/*
 * Turns a course and an article model into JSON trees: courses become an org.json JSONObject and
 * articles a Gson JsonObject, so the two functions return different types. Each copies scalar
 * fields by key, then builds nested objects or arrays for its collection or category fields and
 * attaches them before returning.
 */
package com.peldenix.diesp.utils.func

import com.google.gson.JsonObject
import com.braveza.academy.data.model.ModelArticle
import com.braveza.academy.data.model.course.ModelCourse
import org.json.JSONArray
import org.json.JSONObject

fun ModelCourse.toJsonObject(): JSONObject {
    val courseObject = JSONObject().apply {
        // org.json removes a key when put gets a null value, so a null course field is omitted
        // rather than written as null.
        put("id", id)
        put("title", title)
        put("shortTitle", shortTitle)
        put("instructorName", instructorName)
        put("courseDuration", courseDuration)
        put("coursePrice", coursePrice)
        put("thumbnail", thumbnail)
        put("courseType", courseType)
        put("courseRequirements", courseRequirements)
        put("courseFeatures", courseFeatures)
        put("courseRootPath", courseRootPath)
        put("courseDescription", courseDescription)
        put("createdAt", createdAt)
    }

    // Convert categories to JSONArray
    val categoriesArray = JSONArray()
    // Each category keeps only its id and name; an empty list still writes an empty categories
    // array.
    category.forEach { modelCategory ->
        val categoryObject = JSONObject().apply {
            put("id", modelCategory.id)
            put("name", modelCategory.name)
        }
        categoriesArray.put(categoryObject)
    }

    // Convert students to JSONArray
    val studentsArray = JSONArray()
    // Student entries are copied unchanged into a flat array, in list order.
    students.forEach { studentId ->
        studentsArray.put(studentId)
    }

    courseObject.put("students", studentsArray)

    courseObject.put("categories", categoriesArray)

    // Convert youtubeVideos to JSONArray
    val youtubeVideosArray = JSONArray()
    youtubeVideos.forEach { modelYoutube ->
        val youtubeObject = JSONObject().apply {
            put("title", modelYoutube.title)
            put("url", modelYoutube.url)
            put("thumbnail", modelYoutube.thumbnail)
            put("description", modelYoutube.description)
        }
        youtubeVideosArray.put(youtubeObject)
    }
    courseObject.put("youtubeVideos", youtubeVideosArray)
    return courseObject
}

fun ModelArticle.toJsonObject(): JsonObject {
    val article = JsonObject()
    // Gson's addProperty stores null as JsonNull, so unlike the course version, null article
    // fields remain as explicit nulls.
    article.addProperty("id", id)
    article.addProperty("title", title)
    // Only the category's name and id are nested.
    val categoryObject = JsonObject().apply {
        addProperty("name", category.name)
        addProperty("id", category.id)
    }
    article.add("category", categoryObject)
    article.addProperty("description", description)
    article.addProperty("thumbnail", thumbnail)
    article.addProperty("createdAt", createdAt)
    article.addProperty("updatedAt", updatedAt)
    return article
}
