/*
 * Holds the single Room insert adapter for error records, created on the given database.
 */
package app.db.dao;

import com.braveza.academy.data.repository.local.DatabaseIndex_Impl;

public final class ErrorsDaoImpl implements ErrorDao {
    public final DatabaseIndex_Impl db;
    public final ErrorInsertAdapter errorInsertAdapter;

    public ErrorsDaoImpl(DatabaseIndex_Impl __db) {
        this.db = __db;
        this.errorInsertAdapter = new ErrorInsertAdapter(__db);
    }
}
