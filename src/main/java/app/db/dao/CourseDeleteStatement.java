/*
 * Supplies a reusable Room DELETE for ModelCourseLocal rows keyed by id, which the caller binds
 * directly rather than passing an entity.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import com.braveza.academy.data.repository.local.DatabaseIndex_Impl;

public final class CourseDeleteStatement extends SharedSQLiteStatement {
    public CourseDeleteStatement(DatabaseIndex_Impl database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM ModelCourseLocal WHERE id = ?";
    }
}
