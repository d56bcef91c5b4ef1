/*
 * Supplies Room with a reusable DELETE that removes ModelArticleLocal rows by id; the caller binds
 * the id to the single placeholder before executing.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import com.braveza.academy.data.repository.local.DatabaseIndex_Impl;

public final class ArticleDeleteStatement extends SharedSQLiteStatement {
    public ArticleDeleteStatement(DatabaseIndex_Impl database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM ModelArticleLocal WHERE id = ?";
    }
}
