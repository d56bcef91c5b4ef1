/*
 * Maps server JSON into the app's user, course, category, article and coupon models, and turns
 * articles and courses back into JSON. The user and course readers copy the Gson JsonObject into
 * org.json through its text form and mostly use opt lookups, so a missing field becomes an empty
 * string, zero or an empty list. toModelCourse hands nested arrays to parseMCQs,
 * parseYoutubeVideos, toModelMaterials (which uses toModelAttachments) and toModelCategory. The
 * article and coupon readers work on Gson directly with get(...).getAsString(), so a missing key
 * throws instead. All methods are static and share no state.
 */
package com.peldenix.diesp.utils.func;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.braveza.academy.data.model.ModelArticle;
import com.braveza.academy.data.model.ModelCategory;
import com.braveza.academy.data.model.ModelCoupon;
import com.braveza.academy.data.model.ModelUser;
import com.braveza.academy.data.model.course.ModelAttachments;
import com.braveza.academy.data.model.course.ModelCourse;
import com.braveza.academy.data.model.course.ModelMCQ;
import com.braveza.academy.data.model.course.ModelMaterials;
import com.braveza.academy.data.model.course.ModelYoutube;
import com.braveza.academy.data.repository.type.TypeArticle;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * The nested data object is optional, and without it every user field is an empty string.
     * access_token must sit at the top level: getString throws JSONException when it is missing,
     * as does getJSONObject when data exists but is not an object.
     */
    public static ModelUser toModelUser(@NonNull JsonObject jsonServer) throws JSONException {
        JSONObject json = new JSONObject(jsonServer.toString());
        JSONObject data = json.has("data")?json.getJSONObject("data"):new JSONObject();
        return new ModelUser(data.optString("firstName",""),
                data.optString("lastName",""),
                data.optString("id",""),
                data.optString("email",""),
                data.optString("role",""),
                data.optString("avatar",""),
                json.getString("access_token")
        );
    }

    /**
     * Same field mapping as toModelUser, except the token slot is always the empty string, so
     * access_token is neither read nor required.
     */
    public static ModelUser toModelUserUpdate(@NonNull JsonObject jsonServer) throws JSONException {
        JSONObject json = new JSONObject(jsonServer.toString());
        JSONObject data = json.has("data")?json.getJSONObject("data"):new JSONObject();
        return new ModelUser(data.optString("firstName",""),
                data.optString("lastName",""),
                data.optString("id",""),
                data.optString("email",""),
                data.optString("role",""),
                data.optString("avatar",""),
                ""
        );
    }

    /**
     * Parses a course object at the top level, with no data wrapper; only students, mcqs,
     * categories and materials can throw, when their values or elements have the wrong JSON type.
     * courseIntro, mcqs and materials are read here but toJsonObject(ModelCourse) does not write
     * them, so a course sent through that method and read back has empty values for all three.
     */
    public static ModelCourse toModelCourse(@NonNull JsonObject jsonServer) throws JSONException {
        JSONObject json = new JSONObject(jsonServer.toString());

        // Parse students
        ArrayList<String> students = new ArrayList<>();
        if (json.has("students")) {
            JSONArray studentsArray = json.getJSONArray("students");
            for (int i = 0; i < studentsArray.length(); i++) {
                // A missing students key leaves this list empty; each array element is read as a
                // string.
                students.add(studentsArray.getString(i));
            }
        }

        // Parse MCQs
        ArrayList<ModelMCQ> mcqs = parseMCQs(json.optJSONArray("mcqs"));

        // Parse YouTube videos
        ArrayList<ModelYoutube> youtubeVideos = parseYoutubeVideos(json.optJSONArray("youtubeVideos"));

        // For averageRating, opt is null only when the key is absent, and optDouble falls back to
        // 0 for values it cannot read as a number, so "averageRating": 4.5 gives 4.5 while a
        // missing key or JSON null gives 0. Absent materials and categories become an empty
        // ModelMaterials and an empty list.
        return new ModelCourse(
                json.optString("id", ""),
                json.optString("title", ""),
                json.optString("shortTitle", ""),
                json.optString("instructorName", ""),
                json.optString("courseDuration", ""),
                json.optString("coursePrice", ""),
                json.optString("thumbnail", ""),
                json.optString("courseType", ""),
                json.optString("courseRequirements", ""),
                json.optString("courseFeatures", ""),
                json.optString("courseRootPath", ""),
                json.optString("courseDescription", ""),
                json.optString("createdAt", ""),
                json.optString("courseIntro", ""),
                mcqs,
                json.has("materials") ? toModelMaterials(json.getJSONObject("materials")) : new ModelMaterials(),
                json.opt("averageRating") != null ? json.optDouble("averageRating", 0) : 0,
                students,
                json.has("categories") ? toModelCategory(json.getJSONArray("categories")) : new ArrayList<>(),
                youtubeVideos
        );
    }

    /**
     * Builds the three-level MCQ tree, in which each MCQ holds questions and each question holds
     * options. A null array gives an empty list, and missing questions or options arrays give
     * empty inner lists, but every id, title, description, questionText, text and isCorrect is
     * required: one missing field throws JSONException and aborts the whole toModelCourse call.
     */
    private static ArrayList<ModelMCQ> parseMCQs(JSONArray json) throws JSONException {
        ArrayList<ModelMCQ> mcqs = new ArrayList<>();
        if (json != null) {
            for (int i = 0; i < json.length(); i++) {
                JSONObject mcqJson = json.getJSONObject(i);

                // Parse questions
                ArrayList<ModelMCQ.ModelQuestion> questions = new ArrayList<>();
                JSONArray questionsArray = mcqJson.optJSONArray("questions");
                if (questionsArray != null) {
                    for (int j = 0; j < questionsArray.length(); j++) {
                        JSONObject questionJson = questionsArray.getJSONObject(j);

                        // Parse options
                        ArrayList<ModelMCQ.ModelQuestion.ModelOption> options = new ArrayList<>();
                        JSONArray optionsArray = questionJson.optJSONArray("options");
                        if (optionsArray != null) {
                            for (int k = 0; k < optionsArray.length(); k++) {
                                JSONObject optionJson = optionsArray.getJSONObject(k);
                                options.add(new ModelMCQ.ModelQuestion.ModelOption(
                                        optionJson.getString("id"),
                                        optionJson.getString("text"),
                                        optionJson.getBoolean("isCorrect")
                                ));
                            }
                        }

                        questions.add(new ModelMCQ.ModelQuestion(
                                questionJson.getString("id"),
                                questionJson.getString("questionText"),
                                options
                        ));
                    }
                }

                mcqs.add(new ModelMCQ(
                        mcqJson.getString("id"),
                        mcqJson.getString("title"),
                        mcqJson.getString("description"),
                        questions
                ));
            }
        }
        // Logs the raw array, or the text null when it was absent, at error level on every call,
        // including calls with empty input.
        Log.e("MMCCQQ",String.valueOf(json));
        return mcqs;
    }

    /**
     * Each element only has to be an object; url, title, thumbnail and description default to
     * empty strings.
     */
    private static ArrayList<ModelYoutube> parseYoutubeVideos(JSONArray json) throws JSONException {
        ArrayList<ModelYoutube> youtubeVideos = new ArrayList<>();
        if (json != null) {
            for (int i = 0; i < json.length(); i++) {
                JSONObject youtubeJson = json.getJSONObject(i);
                youtubeVideos.add(new ModelYoutube(
                        youtubeJson.optString("url", ""),
                        youtubeJson.optString("title", ""),
                        youtubeJson.optString("thumbnail", ""),
                        youtubeJson.optString("description", "")
                ));
            }
        }
        return youtubeVideos;
    }

    /**
     * json must be non-null; a missing or non-array attachments key gives a ModelMaterials with an
     * empty list.
     */
    public static ModelMaterials toModelMaterials(JSONObject json) throws JSONException {
        ArrayList<ModelAttachments> attachments = new ArrayList<>();
        JSONArray array = json.optJSONArray("attachments");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                attachments.add(toModelAttachments(array.getJSONObject(i)));
            }
        }
        return new ModelMaterials(attachments);
    }

    /**
     * Every field defaults to an empty string, so missing keys never cause an exception here.
     */
    public static ModelAttachments toModelAttachments(@NonNull JSONObject json) {
        return new ModelAttachments(
                json.optString("url", ""),
                json.optString("name", ""),
                json.optString("filename", ""),
                json.optString("title", ""),
                json.optString("description", ""),
                json.optString("uploadDate", "")

        );
    }

    /**
     * Unlike the other course helpers, this one needs a non-null array; each element must be an
     * object or getJSONObject throws, while a missing name or id becomes an empty string.
     */
    public static ArrayList<ModelCategory> toModelCategory(@NonNull JSONArray array) throws JSONException {
        ArrayList<ModelCategory> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            items.add(
                    new ModelCategory(
                            json.optString("name", ""),
                            json.optString("id", "")
                    )
            );
        }
        return items;
    }

    /**
     * Reads Gson directly: Gson's get returns null for an absent key, so a missing id, title,
     * description, thumbnail, createdAt or updatedAt throws a NullPointerException here. category
     * is optional and becomes an empty ModelCategory, but when present both its name and id are
     * required. The type is always ARTICLE.
     */
    public static ModelArticle toModelArticle(@NonNull JsonObject json) throws JSONException {
        return new ModelArticle(
                json.get("id").getAsString(),
                json.get("title").getAsString(),
                json.has("category") ? new ModelCategory(
                        json.getAsJsonObject("category").get("name").getAsString(),
                        json.getAsJsonObject("category").get("id").getAsString())
                        :
                        new ModelCategory(),
                json.get("description").getAsString(),
                json.get("thumbnail").getAsString(),
                json.get("createdAt").getAsString(),
                json.get("updatedAt").getAsString(),
                TypeArticle.ARTICLE

        );
    }

    /**
     * All five fields are required. getAsString also accepts JSON numbers, so a percentage of 15
     * arrives as the string "15".
     */
    public static ModelCoupon toModelCoupon(@NonNull JsonObject json) {
        return new ModelCoupon(
                json.get("title").getAsString(),
                json.get("couponCode").getAsString(),
                json.get("expiryDate").getAsString(),
                json.get("percentage").getAsString(),
                json.get("id").getAsString()
        );
    }

    /**
     * Writes the same keys toModelArticle reads, with category nested as name and id, so
     * getCategory() must not return null. The article type is not written, and toModelArticle sets
     * ARTICLE again on the way back.
     */
    public static JsonObject toJsonObject(@NonNull ModelArticle modelArticle) {
        JsonObject json = new JsonObject();
        json.addProperty("id", modelArticle.getId());
        json.addProperty("title", modelArticle.getTitle());
        JsonObject category = new JsonObject();
        category.addProperty("name", modelArticle.getCategory().getName());
        category.addProperty("id", modelArticle.getCategory().getId());
        json.add("category", category);
        json.addProperty("description", modelArticle.getDescription());
        json.addProperty("thumbnail", modelArticle.getThumbnail());
        json.addProperty("createdAt", modelArticle.getCreatedAt());
        json.addProperty("updatedAt", modelArticle.getUpdatedAt());
        return json;
    }

    /**
     * Builds the course JSON in the order shown; any exception is printed and the object is
     * returned as filled so far. For example, if getCategory() returns null the loop below throws,
     * and the result holds only the scalar keys, without categories, students or youtubeVideos.
     */
    public static JSONObject toJsonObject(@NonNull ModelCourse modelCourse) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", modelCourse.getId());
            json.put("title", modelCourse.getTitle());
            json.put("shortTitle", modelCourse.getShortTitle());
            json.put("instructorName", modelCourse.getInstructorName());
            json.put("courseDuration", modelCourse.getCourseDuration());
            json.put("coursePrice", modelCourse.getCoursePrice());
            json.put("thumbnail", modelCourse.getThumbnail());
            // org.json rejects NaN and infinite doubles with JSONException, so such a rating stops
            // the build here and every later key is left out.
            json.put("averageRating", modelCourse.getAverageRating());
            json.put("courseType", modelCourse.getCourseType());
            json.put("courseRequirements", modelCourse.getCourseRequirements());
            json.put("courseFeatures", modelCourse.getCourseFeatures());
            json.put("courseRootPath", modelCourse.getCourseRootPath());
            json.put("courseDescription", modelCourse.getCourseDescription());
            json.put("createdAt", modelCourse.getCreatedAt());

            // Add categories
            JSONArray categoriesArray = new JSONArray();
            for (ModelCategory category : modelCourse.getCategory()) {
                JSONObject categoryJson = new JSONObject();
                categoryJson.put("id", category.getId());
                categoryJson.put("name", category.getName());
                categoriesArray.put(categoryJson);
            }
            json.put("categories", categoriesArray);

            // Add students
            JSONArray studentsArray = new JSONArray();
            for (String student : modelCourse.getStudents()) {
                studentsArray.put(student);
            }
            json.put("students", studentsArray);

            // Add YouTube videos
            JSONArray videosArray = new JSONArray();
            // Each video is written with the same four keys that parseYoutubeVideos reads.
            for (ModelYoutube video : modelCourse.getYoutubeVideos()) {
                JSONObject videoJson = new JSONObject();
                videoJson.put("title", video.getTitle());
                videoJson.put("url", video.getUrl());
                videoJson.put("thumbnail", video.getThumbnail());
                videoJson.put("description", video.getDescription());
                videosArray.put(videoJson);
            }
            json.put("youtubeVideos", videosArray);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Works like toModelArticle but ignores any category in the input and always uses an empty
     * ModelCategory; the other six fields are still required.
     */
    public static ModelArticle toModelArticleTemp(@NonNull JsonObject json) {
        return new ModelArticle(
                json.get("id").getAsString(),
                json.get("title").getAsString(),
                new ModelCategory(),
                json.get("description").getAsString(),
                json.get("thumbnail").getAsString(),
                json.get("createdAt").getAsString(),
                json.get("updatedAt").getAsString(),
                TypeArticle.ARTICLE

        );
    }
}
