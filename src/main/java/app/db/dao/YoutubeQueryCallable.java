/*
 * Runs a prepared Room query on the database held by LocalContentDaoImpl and builds a
 * ModelYoutubeLocal from each row's six text columns, returning them in cursor order. The query
 * object outlives each call and is released only when this callable is finalized.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.braveza.academy.data.repository.local.model.ModelYoutubeLocal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class YoutubeQueryCallable implements Callable<List<ModelYoutubeLocal>> {
    public final LocalContentDaoImpl dao;
    public final RoomSQLiteQuery query;

    public YoutubeQueryCallable(LocalContentDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public List<ModelYoutubeLocal> call() {
        // No copied cursor is requested, and no cancellation signal is given.
        Cursor cursor = DBUtil.query(this.dao.db, this.query, false, null);
        try {
            // Indexes are resolved by column name, so they stay correct whatever order the SELECT
            // returns the columns in; a missing column throws.
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int courseIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "courseId");
            int thumbnailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int courseTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "courseTitle");
            // The list is presized from the row count, and zero rows give an empty list.
            List<ModelYoutubeLocal> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Constructor arguments follow the insert column order; any NULL column becomes a
                // null field rather than going through getString.
                ModelYoutubeLocal item = new ModelYoutubeLocal(cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(courseIdIndex) ? null : cursor.getString(courseIdIndex), cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(courseTitleIndex) ? null : cursor.getString(courseTitleIndex));
                result.add(item);
            }
            return result;
        } finally {
            // The finally block closes the cursor even if mapping throws partway through the rows.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Releasing here returns the query to Room's shared pool, so it must not be used after
        // finalization.
        this.query.release();
    }
}
