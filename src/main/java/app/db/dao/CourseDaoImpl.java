/*
 * Builds the course table's Room statements once against the given database: an insert adapter, an
 * entity-based delete adapter and an id-based delete statement. All are exposed as public final
 * fields.
 */
package app.db.dao;

import com.braveza.academy.data.repository.local.DatabaseIndex_Impl;

public final class CourseDaoImpl implements CartDao {
    public final CourseDeleteAdapter courseDeleteAdapter;
    public final CourseDeleteStatement courseDeleteStatement;
    public final CourseInsertAdapter courseInsertAdapter;
    public final DatabaseIndex_Impl db;

    public CourseDaoImpl(DatabaseIndex_Impl __db) {
        this.db = __db;
        this.courseInsertAdapter = new CourseInsertAdapter(__db);
        this.courseDeleteAdapter = new CourseDeleteAdapter(__db);
        this.courseDeleteStatement = new CourseDeleteStatement(__db);
    }
}
