/*
 * Stores video and article bookmarks by casting the injected BookmarkDao to LocalContentDaoImpl
 * and driving its Room database directly. Reads acquire a pooled RoomSQLiteQuery, run it through a
 * cursor and map rows to local models. Writes go through the DAO's insert adapters or shared
 * delete statements inside a transaction. The live variants hand their query to Room's
 * invalidation tracker, so observers get a fresh list when the named table changes. Every method
 * depends on the cast succeeding, so any other BookmarkDao implementation throws
 * ClassCastException on first use.
 */
package com.braveza.academy.data.repository.local

import androidx.lifecycle.LiveData
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.braveza.academy.data.repository.local.base.BaseBookmark
import com.braveza.academy.data.repository.local.model.ModelArticleLocal
import com.braveza.academy.data.repository.local.model.ModelYoutubeLocal
import app.db.dao.ArticleQueryCallable
import app.db.dao.BookmarkDao
import app.db.dao.LocalContentDaoImpl
import app.db.dao.YoutubeQueryCallable

class RepositoryBookmark(private val daoBookmark: BookmarkDao) : BaseBookmark {

    /**
     * Returns a LiveData that reruns YoutubeQueryCallable whenever ModelYoutubeLocal is
     * invalidated; the false flag means the query is not wrapped in a transaction. Rows are
     * ordered by courseId, unlike getAllVideo.
     */
    override fun getAllVideoLive(): LiveData<List<ModelYoutubeLocal>> {
        val dao = daoBookmark as LocalContentDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ModelYoutubeLocal ORDER BY courseId", 0)
        return dao.db.invalidationTracker
            .createLiveData(arrayOf("ModelYoutubeLocal"), false, YoutubeQueryCallable(dao, query))
    }

    /**
     * Follows the same pattern as getAllVideoLive for the article table, but with no ORDER BY, so
     * row order is whatever SQLite returns.
     */
    override fun getAllArticleLive(): LiveData<List<ModelArticleLocal>> {
        val dao = daoBookmark as LocalContentDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ModelArticleLocal", 0)
        return dao.db.invalidationTracker
            .createLiveData(arrayOf("ModelArticleLocal"), false, ArticleQueryCallable(dao, query))
    }

    override fun getAllVideo(): List<ModelYoutubeLocal> {
        val dao = daoBookmark as LocalContentDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ModelYoutubeLocal", 0)
        // This is a blocking read: it must not run inside a suspending Room transaction, and Room
        // rejects it on the main thread unless main-thread queries are allowed.
        dao.db.assertNotSuspendingTransaction()
        val cursor = query(dao.db, query, false, null)
        try {
            // Each column lookup throws IllegalArgumentException if the table lacks that column,
            // so a renamed column fails here rather than yielding blanks.
            val urlIndex = getColumnIndexOrThrow(cursor, "url")
            val titleIndex = getColumnIndexOrThrow(cursor, "title")
            val courseIdIndex = getColumnIndexOrThrow(cursor, "courseId")
            val thumbnailIndex = getColumnIndexOrThrow(cursor, "thumbnail")
            val descriptionIndex = getColumnIndexOrThrow(cursor, "description")
            val courseTitleIndex = getColumnIndexOrThrow(cursor, "courseTitle")
            // The list is presized to the row count; for example, 3 bookmarked videos give a
            // capacity of 3.
            val list = ArrayList<ModelYoutubeLocal>(cursor.count)
            while (cursor.moveToNext()) {
                // Null columns map to the model's empty default, not getString on a null cell.
                val url = if (cursor.isNull(urlIndex)) "" else cursor.getString(urlIndex)
                val title = if (cursor.isNull(titleIndex)) "" else cursor.getString(titleIndex)
                val courseId = if (cursor.isNull(courseIdIndex)) "" else cursor.getString(courseIdIndex)
                val thumbnail = if (cursor.isNull(thumbnailIndex)) "" else cursor.getString(thumbnailIndex)
                val description = if (cursor.isNull(descriptionIndex)) "" else cursor.getString(descriptionIndex)
                val courseTitle = if (cursor.isNull(courseTitleIndex)) "" else cursor.getString(courseTitleIndex)
                list.add(ModelYoutubeLocal(url, title, courseId, thumbnail, description, courseTitle))
            }
            return list
        } finally {
            // The cursor is closed and the query returned to Room's pool even if mapping throws;
            // the query must not be used after release.
            cursor.close()
            query.release()
        }
    }

    override fun insertAllVideos(data: ArrayList<ModelYoutubeLocal>) {
        val dao = daoBookmark as LocalContentDaoImpl
        dao.db.assertNotSuspendingTransaction()
        // The order is begin, mark successful, end: if insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back, so a list of 10 videos is stored entirely or not
        // at all.
        dao.db.beginTransaction()
        try {
            dao.youtubeInsertAdapter.insert(data)
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
        }
    }

    override fun insertAllArticles(data: ArrayList<ModelArticleLocal>) {
        val dao = daoBookmark as LocalContentDaoImpl
        dao.db.assertNotSuspendingTransaction()
        dao.db.beginTransaction()
        try {
            dao.articleInsertAdapter.insert(data)
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
        }
    }

    override fun insertArticle(data: ModelArticleLocal) {
        val dao = daoBookmark as LocalContentDaoImpl
        dao.db.assertNotSuspendingTransaction()
        dao.db.beginTransaction()
        try {
            dao.articleInsertAdapter.insert(data)
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
        }
    }

    /**
     * The single insert uses the same begin, success and end sequence; how a duplicate url is
     * handled depends on youtubeInsertAdapter.
     */
    override fun insertVideo(data: ModelYoutubeLocal) {
        val dao = daoBookmark as LocalContentDaoImpl
        dao.db.assertNotSuspendingTransaction()
        dao.db.beginTransaction()
        try {
            dao.youtubeInsertAdapter.insert(data)
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
        }
    }

    override fun isArticleBookmarked(id: String): Boolean {
        val dao = daoBookmark as LocalContentDaoImpl
        // SELECT EXISTS yields one row holding 0 or 1; for example, id "a1" with no matching row
        // gives 0, so the method returns false, and an empty cursor also returns false.
        val query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM ModelArticleLocal WHERE id = ? LIMIT 1)", 1)
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        dao.db.assertNotSuspendingTransaction()
        val cursor = query(dao.db, query, false, null)
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    override fun isVideoBookmarked(url: String): Boolean {
        val dao = daoBookmark as LocalContentDaoImpl
        // This is the same existence check, keyed on url in the video table.
        val query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM ModelYoutubeLocal WHERE url = ? LIMIT 1)", 1)
        if (url == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, url)
        }
        dao.db.assertNotSuspendingTransaction()
        val cursor = query(dao.db, query, false, null)
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    override fun removeArticle(id: String) {
        val dao = daoBookmark as LocalContentDaoImpl
        dao.db.assertNotSuspendingTransaction()
        // The delete statement is shared through the DAO, so it is acquired here and bound to the
        // first parameter; the outer finally releases it even if the update or transaction fails,
        // keeping it available for later calls.
        val statement: SupportSQLiteStatement = dao.articleDeleteStatement.acquire()
        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, id)
        }
        try {
            dao.db.beginTransaction()
            try {
                // Deleting an id that is not stored affects zero rows and does not throw.
                statement.executeUpdateDelete()
                dao.db.setTransactionSuccessful()
            } finally {
                dao.db.endTransaction()
            }
        } finally {
            dao.articleDeleteStatement.release(statement)
        }
    }

    override fun removeVideo(url: String) {
        val dao = daoBookmark as LocalContentDaoImpl
        dao.db.assertNotSuspendingTransaction()
        // Mirrors removeArticle, using the video delete statement bound to url.
        val statement: SupportSQLiteStatement = dao.youtubeDeleteStatement.acquire()
        if (url == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, url)
        }
        try {
            dao.db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                dao.db.setTransactionSuccessful()
            } finally {
                dao.db.endTransaction()
            }
        } finally {
            dao.youtubeDeleteStatement.release(statement)
        }
    }

    override fun getAllArticle(): List<ModelArticleLocal> {
        val dao = daoBookmark as LocalContentDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ModelArticleLocal", 0)
        dao.db.assertNotSuspendingTransaction()
        val cursor = query(dao.db, query, false, null)
        try {
            // Maps the id and data columns, turning null cells into empty strings as getAllVideo
            // does.
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val dataIndex = getColumnIndexOrThrow(cursor, "data")
            val list = ArrayList<ModelArticleLocal>(cursor.count)
            while (cursor.moveToNext()) {
                val id = if (cursor.isNull(idIndex)) "" else cursor.getString(idIndex)
                val data = if (cursor.isNull(dataIndex)) "" else cursor.getString(dataIndex)
                list.add(ModelArticleLocal(id, data))
            }
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }

}
