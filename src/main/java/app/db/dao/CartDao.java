package app.db.dao;

import androidx.room.Dao;

/**
 * Cart rows; the repository runs the SQL through CourseDaoImpl's adapters and statements.
 */
@Dao
public interface CartDao {
}
