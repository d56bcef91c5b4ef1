package app.db.dao;

import androidx.room.Dao;

/**
 * Bookmarks of videos and articles; the repository runs the SQL through LocalContentDaoImpl's statements.
 */
@Dao
public interface BookmarkDao {
}
