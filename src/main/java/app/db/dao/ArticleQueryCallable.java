/*
 * Runs a prepared Room query on the database held by LocalContentDaoImpl and turns every returned
 * row into a ModelArticleLocal, collected in row order. call never releases the query, so it stays
 * usable until this object is finalized.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.braveza.academy.data.repository.local.model.ModelArticleLocal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ArticleQueryCallable implements Callable<List<ModelArticleLocal>> {
    public final LocalContentDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ArticleQueryCallable(LocalContentDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public List<ModelArticleLocal> call() {
        // The false argument asks for no copied cursor, and null means the query cannot be
        // cancelled.
        Cursor _cursor = DBUtil.query(this.dao.db, this.query, false, null);
        try {
            // Columns are resolved by name once, before the loop, and a missing column throws
            // instead of yielding -1.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            // Presizing with getCount avoids regrowth; an empty result gives an empty list, not
            // null.
            List<ModelArticleLocal> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A NULL column maps to a null field instead of going through getString.
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                String _tmpData = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
                ModelArticleLocal _item = new ModelArticleLocal(_tmpId, _tmpData);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a column lookup throws.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.query.release();
    }
}
