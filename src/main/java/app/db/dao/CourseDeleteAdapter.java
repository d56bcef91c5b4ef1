/*
 * Deletes ModelCourseLocal entities through Room by id alone; bind copies each entity's id into
 * the query's single placeholder.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braveza.academy.data.repository.local.DatabaseIndex_Impl;
import com.braveza.academy.data.repository.local.model.ModelCourseLocal;

public final class CourseDeleteAdapter extends EntityDeletionOrUpdateAdapter<ModelCourseLocal> {
    public CourseDeleteAdapter(DatabaseIndex_Impl database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // Only id is matched, so the entity's data field plays no part in which row is removed.
        return "DELETE FROM `ModelCourseLocal` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, ModelCourseLocal value) {
        // A null id binds SQL NULL, and because id = NULL is never true in SQL, no row is deleted.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
    }
}
