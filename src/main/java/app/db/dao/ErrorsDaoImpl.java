package app.db.dao;

import com.braveza.academy.data.repository.local.DatabaseIndex_Impl;

/**
 * Builds an insert adapter for ModelErrorsLocal on __db.
 */
public final class ErrorsDaoImpl implements ErrorDao {
    public ErrorsDaoImpl(DatabaseIndex_Impl __db) {
        new ErrorInsertAdapter(__db);
    }
}
