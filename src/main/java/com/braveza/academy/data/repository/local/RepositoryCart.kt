/*
 * Keeps the course cart in a Room table of ModelCourseLocal rows, each holding a course as JSON
 * text in its data column. It works on CourseDaoImpl's database and adapters directly rather than
 * through DAO methods. Each read takes a pooled RoomSQLiteQuery and runs it through Room's query
 * helper, then closes the cursor and releases the query in a finally block. getAll rebuilds a
 * ModelCourse from each row's JSON, giving absent keys empty strings or empty lists. Writes run in
 * a transaction that is marked successful only after the adapter or statement returns, so a throw
 * rolls the write back.
 */
package com.braveza.academy.data.repository.local

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.dao.CartDao
import app.db.dao.CourseDaoImpl
import app.json.JsonMappers
import com.braveza.academy.data.model.course.ModelCourse
import com.braveza.academy.data.model.course.ModelYoutube
import com.braveza.academy.data.repository.local.base.BaseCart
import com.braveza.academy.data.repository.local.model.ModelCourseLocal
import org.json.JSONObject

/**
 * *********************************************
 * Cart repository
 */
class RepositoryCart(
    private val daoCart: CartDao
) : BaseCart {
    /**
     * Requires the CourseDaoImpl implementation, because its database and adapters are used
     * directly. Any other CartDao makes this cast throw ClassCastException.
     */
    override fun getAll(): List<ModelCourse> {
        val dao = daoCart as CourseDaoImpl
        // Takes a query object from Room's shared pool with zero bind arguments; it returns to the
        // pool only through release in the finally below, after the cursor is closed.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ModelCourseLocal", 0)
        dao.db.assertNotSuspendingTransaction()
        // false returns the cursor without first copying it into memory, and null passes no
        // cancellation signal.
        val cursor = query(dao.db, query, false, null)
        val locals = try {
            // Both lookups throw IllegalArgumentException if the table lacks the column; the
            // finally still closes the cursor and releases the query.
            val idColumn = getColumnIndexOrThrow(cursor, "id")
            val dataColumn = getColumnIndexOrThrow(cursor, "data")
            val list = ArrayList<ModelCourseLocal>(cursor.count)
            while (cursor.moveToNext()) {
                // Null columns become empty strings, the model's default.
                val localId = if (cursor.isNull(idColumn)) "" else cursor.getString(idColumn)
                val localData = if (cursor.isNull(dataColumn)) "" else cursor.getString(dataColumn)
                list.add(ModelCourseLocal(localId, localData))
            }
            list
        } finally {
            cursor.close()
            query.release()
        }

        // Each row's data must parse as a JSON object; otherwise JSONException escapes and the
        // whole call fails rather than skipping that row.
        return locals.map {
            val obj = JSONObject(it.data)

            // An absent key gives an empty string; for example {"title":"Intro"} yields title
            // "Intro" and empty strings for the other twelve string fields.
            val id = if (obj.has("id")) obj.getString("id") else ""
            val courseTitle = if (obj.has("title")) obj.getString("title") else ""
            val shortTitle = if (obj.has("shortTitle")) obj.getString("shortTitle") else ""
            val instructorName = if (obj.has("instructorName")) obj.getString("instructorName") else ""
            val courseDuration = if (obj.has("courseDuration")) obj.getString("courseDuration") else ""
            val coursePrice = if (obj.has("coursePrice")) obj.getString("coursePrice") else ""
            val courseThumbnail = if (obj.has("thumbnail")) obj.getString("thumbnail") else ""
            val courseType = if (obj.has("courseType")) obj.getString("courseType") else ""
            val courseRequirements = if (obj.has("courseRequirements")) obj.getString("courseRequirements") else ""
            val courseFeatures = if (obj.has("courseFeatures")) obj.getString("courseFeatures") else ""
            val courseRootPath = if (obj.has("courseRootPath")) obj.getString("courseRootPath") else ""
            val courseDescription = if (obj.has("courseDescription")) obj.getString("courseDescription") else ""
            val createdAt = if (obj.has("createdAt")) obj.getString("createdAt") else ""

            // A categories value that is not an array makes getJSONArray throw; an absent key
            // gives an empty list without calling JsonMappers.
            val categoryArray = if (obj.has("categories")) JsonMappers.parseCategories(obj.getJSONArray("categories")) else arrayListOf()

            val studentsList = ArrayList<String>()
            if (obj.has("students")) {
                val studentsArray = obj.getJSONArray("students")
                val count = studentsArray.length()
                // Student entries are copied in array order, each read with getString.
                for (i in 0 until count) {
                    studentsList.add(studentsArray.getString(i))
                }
            }
            val videos = arrayListOf<ModelYoutube>()
            if (obj.has("youtubeVideos")) {
                val jsonArray = obj.getJSONArray("youtubeVideos")
                val numItems = jsonArray.length()
                for (i in 0 until numItems) {
                    // Every element must be a JSON object, or getJSONObject throws; fields missing
                    // from it become empty strings.
                    val current = jsonArray.getJSONObject(i)
                    val title = if (current.has("title")) current.getString("title") else ""
                    val url = if (current.has("url")) current.getString("url") else ""
                    val thumbnail = if (current.has("thumbnail")) current.getString("thumbnail") else ""
                    val description = if (current.has("description")) current.getString("description") else ""
                    // ModelYoutube takes its arguments by position with url first, ahead of title.
                    videos.add(ModelYoutube(url, title, thumbnail, description))
                }
            }
            ModelCourse(
                id = id,
                title = courseTitle,
                shortTitle = shortTitle,
                instructorName = instructorName,
                courseDuration = courseDuration,
                coursePrice = coursePrice,
                thumbnail = courseThumbnail,
                courseType = courseType,
                courseRequirements = courseRequirements,
                courseFeatures = courseFeatures,
                courseRootPath = courseRootPath,
                courseDescription = courseDescription,
                createdAt = createdAt,
                category = categoryArray,
                students = studentsList,
                youtubeVideos = videos
            )
        }
    }


    override fun insert(data: ModelCourseLocal) {
        val dao = daoCart as CourseDaoImpl
        dao.db.assertNotSuspendingTransaction()
        dao.db.beginTransaction()
        try {
            // The transaction is marked successful only if insert returns; if it throws,
            // endTransaction in the finally rolls the write back.
            dao.courseInsertAdapter.insert(data)
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
        }
    }

    override fun isEmpty(): Boolean {
        val dao = daoCart as CourseDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ModelCourseLocal", 0)
        dao.db.assertNotSuspendingTransaction()
        val cursor = query(dao.db, query, false, null)
        val count = try {
            // COUNT(*) yields exactly one row, so the zero fallback applies only if the cursor has
            // none.
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
        return count == 0
    }

    override fun remove(data: ModelCourseLocal) {
        val dao = daoCart as CourseDaoImpl
        dao.db.assertNotSuspendingTransaction()
        dao.db.beginTransaction()
        try {
            // handle deletes the given row through the delete adapter, inside the same
            // success-then-end transaction as insert.
            dao.courseDeleteAdapter.handle(data)
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
        }
    }

    override fun removeById(id: String) {
        val dao = daoCart as CourseDaoImpl
        dao.db.assertNotSuspendingTransaction()
        // The prepared delete statement is shared, so it is acquired here and handed back by
        // release in the outer finally, even when the transaction throws.
        val statement: SupportSQLiteStatement = dao.courseDeleteStatement.acquire()
        statement.bindString(1, id)
        try {
            dao.db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                dao.db.setTransactionSuccessful()
            } finally {
                dao.db.endTransaction()
            }
        } finally {
            dao.courseDeleteStatement.release(statement)
        }
    }

    override fun exist(id: String): Boolean {
        val dao = daoCart as CourseDaoImpl
        // EXISTS gives a single row holding 1 or 0, and LIMIT 1 stops the inner scan at the first
        // match; a stored id "c1" makes the call return true.
        val query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM ModelCourseLocal WHERE id = ? LIMIT 1)", 1)
        query.bindString(1, id)
        dao.db.assertNotSuspendingTransaction()
        val cursor = query(dao.db, query, false, null)
        try {
            // Returning from inside try still runs the finally, so the cursor is closed and the
            // query released before the caller gets the result.
            return cursor.moveToFirst() && cursor.getInt(0) != 0
        } finally {
            cursor.close()
            query.release()
        }
    }
}
