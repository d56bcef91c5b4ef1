/*
 * Abstract Room database that declares accessors for the error, bookmark and cart DAOs.
 */
package com.braveza.academy.data.repository.local

import androidx.room.RoomDatabase
import app.db.dao.BookmarkDao
import app.db.dao.CartDao
import app.db.dao.ErrorDao

abstract class DatabaseIndex:RoomDatabase() {
    abstract fun daoError():ErrorDao
    abstract fun daoBookmark():BookmarkDao
    abstract fun daoCart():CartDao
}
