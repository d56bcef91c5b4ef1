package app.db.dao;

import androidx.room.Dao;

/**
 * Error history; the repository runs the SQL through ErrorsDaoImpl's insert adapter.
 */
@Dao
public interface ErrorDao {
}
