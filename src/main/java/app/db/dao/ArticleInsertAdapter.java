/*
 * Writes ModelArticleLocal entities through Room: createQuery gives the INSERT SQL, and bind fills
 * its two placeholders from one entity before each execution.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braveza.academy.data.repository.local.DatabaseIndex_Impl;
import com.braveza.academy.data.repository.local.model.ModelArticleLocal;

public final class ArticleInsertAdapter extends EntityInsertionAdapter<ModelArticleLocal> {
    public ArticleInsertAdapter(DatabaseIndex_Impl database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // OR ABORT means inserting an id that already exists fails the statement rather than
        // replacing the stored row.
        return "INSERT OR ABORT INTO `ModelArticleLocal` (`id`,`data`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, ModelArticleLocal value) {
        // Placeholder indexes are 1-based and follow the column list; a null id or data is bound
        // as SQL NULL instead of being passed to bindString.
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
