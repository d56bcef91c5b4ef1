package com.braveza.academy.data.repository.local

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.db.dao.ErrorsDaoImpl
import com.braveza.academy.data.repository.local.base.BaseError
import com.braveza.academy.data.repository.local.model.ModelErrorsLocal
import com.braveza.academy.di.NeluCode
import com.peldenix.diesp.di.ModuleLocal

/**
 * Error history, kept in the app's database. ModuleLocal passes its DatabaseIndex; Remote builds
 * one without arguments, which opens the same "db_index" through the stored application context
 * on first use (after NeluCode.init), so both instances keep one store.
 */
class RepositoryErrors(databaseIndex: DatabaseIndex? = null) : BaseError {

    private val dao by lazy {
        (databaseIndex ?: ModuleLocal.provideDatabaseIndex(NeluCode.context)).daoError() as ErrorsDaoImpl
    }

    override fun getAll(): List<ModelErrorsLocal> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ModelErrorsLocal", 0)
        dao.db.assertNotSuspendingTransaction()
        val cursor = query(dao.db, query, false, null)
        try {
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val traceIndex = getColumnIndexOrThrow(cursor, "trace")
            val list = ArrayList<ModelErrorsLocal>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(ModelErrorsLocal(cursor.getLong(idIndex), cursor.getString(traceIndex)))
            }
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }

    override fun insert(data: ModelErrorsLocal) {
        dao.db.assertNotSuspendingTransaction()
        dao.db.beginTransaction()
        try {
            dao.errorInsertAdapter.insert(data)
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
        }
    }

    override fun reportError(e: Exception) {
        insert(ModelErrorsLocal(nextId(), e.stackTraceToString()))
    }

    companion object {
        private var lastId = 0L

        /**
         * The report time in milliseconds, as PurchaseRepository's ids are; a second report in the
         * same millisecond takes the next number, since a duplicate id aborts the insert.
         */
        @Synchronized
        private fun nextId(): Long {
            lastId = maxOf(System.currentTimeMillis(), lastId + 1)
            return lastId
        }
    }
}
