/*
 * Supplies a reusable Room DELETE for ModelYoutubeLocal rows keyed by url, the column the insert
 * adapter binds first; the caller binds the url.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import com.braveza.academy.data.repository.local.DatabaseIndex_Impl;

public final class YoutubeDeleteStatement extends SharedSQLiteStatement {
    public YoutubeDeleteStatement(DatabaseIndex_Impl database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM ModelYoutubeLocal WHERE url = ?";
    }
}
