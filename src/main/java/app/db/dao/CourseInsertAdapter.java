/*
 * Writes ModelCourseLocal entities through Room: createQuery gives the INSERT SQL, and bind maps
 * one entity's id and data onto its two placeholders.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braveza.academy.data.repository.local.DatabaseIndex_Impl;
import com.braveza.academy.data.repository.local.model.ModelCourseLocal;

public final class CourseInsertAdapter extends EntityInsertionAdapter<ModelCourseLocal> {
    public CourseInsertAdapter(DatabaseIndex_Impl database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // OR ABORT makes a duplicate id fail the insert instead of overwriting the existing row.
        return "INSERT OR ABORT INTO `ModelCourseLocal` (`id`,`data`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, ModelCourseLocal value) {
        // Indexes are 1-based in column order; a null id or data becomes SQL NULL rather than a
        // bindString call.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        if (value.getData() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getData());
        }
    }
}
