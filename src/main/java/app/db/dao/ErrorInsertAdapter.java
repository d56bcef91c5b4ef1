/*
 * Records ModelErrorsLocal entries through Room by binding each entity's numeric id and its trace
 * text into a two-column INSERT.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braveza.academy.data.repository.local.DatabaseIndex_Impl;
import com.braveza.academy.data.repository.local.model.ModelErrorsLocal;

public final class ErrorInsertAdapter extends EntityInsertionAdapter<ModelErrorsLocal> {
    public ErrorInsertAdapter(DatabaseIndex_Impl database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "INSERT OR ABORT INTO `ModelErrorsLocal` (`id`,`trace`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, ModelErrorsLocal value) {
        // Unlike trace, id has no null branch and is always bound as an integer.
        stmt.bindLong(1, value.getId());
        // A null trace is stored as SQL NULL.
        if (value.getTrace() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getTrace());
        }
    }
}
