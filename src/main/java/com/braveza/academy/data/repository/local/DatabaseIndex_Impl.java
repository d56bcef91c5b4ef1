/*
 * Room database for four local tables: error traces, video entries keyed by url, and article and
 * course records each stored as an id plus a data text. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, opens and validates those tables. createInvalidationTracker tells
 * Room which tables to watch, and clearAllTables empties them. Each of the three DAO getters
 * builds its implementation once and then keeps returning that same instance over this database.
 */
package com.braveza.academy.data.repository.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.BookmarkDao;
import app.db.dao.CartDao;
import app.db.dao.CourseDaoImpl;
import app.db.dao.ErrorDao;
import app.db.dao.ErrorsDaoImpl;
import app.db.dao.LocalContentDaoImpl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseIndex_Impl extends DatabaseIndex {
  // Volatile, so a DAO stored inside a getter's synchronized block is visible to threads that read
  // the field without taking the lock.
  private volatile ErrorDao _errorDao;

  private volatile BookmarkDao _bookmarkDao;

  private volatile CartDao _cartDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 is the schema version the open helper compares with the stored database version. The
    // first string passed after the delegate is the same identity value createAllTables writes
    // into room_master_table, so a freshly created database passes the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves tables that are already present untouched. Each column, type, NOT
        // NULL flag and key here must match onValidateSchema exactly, or validation fails on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ModelErrorsLocal` (`id` INTEGER NOT NULL, `trace` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ModelYoutubeLocal` (`url` TEXT NOT NULL, `title` TEXT NOT NULL, `courseId` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `description` TEXT NOT NULL, `courseTitle` TEXT NOT NULL, PRIMARY KEY(`url`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ModelArticleLocal` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ModelCourseLocal` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds a single row that INSERT OR REPLACE overwrites. Its identity
        // value lets the helper tell whether the stored schema matches this code.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cce66adf93ce5e09996a812b62863864')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the four entity tables are dropped. room_master_table stays, and createAllTables
        // later overwrites its row.
        db.execSQL("DROP TABLE IF EXISTS `ModelErrorsLocal`");
        db.execSQL("DROP TABLE IF EXISTS `ModelYoutubeLocal`");
        db.execSQL("DROP TABLE IF EXISTS `ModelArticleLocal`");
        db.execSQL("DROP TABLE IF EXISTS `ModelCourseLocal`");
        // mCallbacks is read into a local once, so the null check and the loop work on the same
        // list reference.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database reference and invalidation tracker are set up before the registered
        // callbacks run, so those callbacks see a database this instance already uses.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before any migration step.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each block builds the expected TableInfo for one table and compares it with what
        // TableInfo.read finds in the file. The first mismatch returns invalid with both shapes in
        // the message, so later tables are not checked.
        final HashMap<String, TableInfo.Column> _columnsModelErrorsLocal = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, SQLite type, not-null, position in the primary key and
        // default value. The position is 1 for the single key column and 0 for the others, so here
        // id is INTEGER NOT NULL and the sole key.
        _columnsModelErrorsLocal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelErrorsLocal.put("trace", new TableInfo.Column("trace", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelErrorsLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelErrorsLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelErrorsLocal = new TableInfo("ModelErrorsLocal", _columnsModelErrorsLocal, _foreignKeysModelErrorsLocal, _indicesModelErrorsLocal);
        final TableInfo _existingModelErrorsLocal = TableInfo.read(db, "ModelErrorsLocal");
        if (!_infoModelErrorsLocal.equals(_existingModelErrorsLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelErrorsLocal(com.braveza.academy.data.repository.local.model.ModelErrorsLocal).\n"
                  + " Expected:\n" + _infoModelErrorsLocal + "\n"
                  + " Found:\n" + _existingModelErrorsLocal);
        }
        // Capacity 6 matches the six columns. url is the primary key, so two entries with the same
        // url cannot both be stored.
        final HashMap<String, TableInfo.Column> _columnsModelYoutubeLocal = new HashMap<String, TableInfo.Column>(6);
        _columnsModelYoutubeLocal.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelYoutubeLocal.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelYoutubeLocal.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelYoutubeLocal.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelYoutubeLocal.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelYoutubeLocal.put("courseTitle", new TableInfo.Column("courseTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelYoutubeLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelYoutubeLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelYoutubeLocal = new TableInfo("ModelYoutubeLocal", _columnsModelYoutubeLocal, _foreignKeysModelYoutubeLocal, _indicesModelYoutubeLocal);
        final TableInfo _existingModelYoutubeLocal = TableInfo.read(db, "ModelYoutubeLocal");
        if (!_infoModelYoutubeLocal.equals(_existingModelYoutubeLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelYoutubeLocal(com.braveza.academy.data.repository.local.model.ModelYoutubeLocal).\n"
                  + " Expected:\n" + _infoModelYoutubeLocal + "\n"
                  + " Found:\n" + _existingModelYoutubeLocal);
        }
        // Article and course tables share the same id-plus-data shape and differ only in their
        // table names.
        final HashMap<String, TableInfo.Column> _columnsModelArticleLocal = new HashMap<String, TableInfo.Column>(2);
        _columnsModelArticleLocal.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelArticleLocal.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelArticleLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelArticleLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelArticleLocal = new TableInfo("ModelArticleLocal", _columnsModelArticleLocal, _foreignKeysModelArticleLocal, _indicesModelArticleLocal);
        final TableInfo _existingModelArticleLocal = TableInfo.read(db, "ModelArticleLocal");
        if (!_infoModelArticleLocal.equals(_existingModelArticleLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelArticleLocal(com.braveza.academy.data.repository.local.model.ModelArticleLocal).\n"
                  + " Expected:\n" + _infoModelArticleLocal + "\n"
                  + " Found:\n" + _existingModelArticleLocal);
        }
        final HashMap<String, TableInfo.Column> _columnsModelCourseLocal = new HashMap<String, TableInfo.Column>(2);
        _columnsModelCourseLocal.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCourseLocal.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelCourseLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelCourseLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelCourseLocal = new TableInfo("ModelCourseLocal", _columnsModelCourseLocal, _foreignKeysModelCourseLocal, _indicesModelCourseLocal);
        final TableInfo _existingModelCourseLocal = TableInfo.read(db, "ModelCourseLocal");
        if (!_infoModelCourseLocal.equals(_existingModelCourseLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelCourseLocal(com.braveza.academy.data.repository.local.model.ModelCourseLocal).\n"
                  + " Expected:\n" + _infoModelCourseLocal + "\n"
                  + " Found:\n" + _existingModelCourseLocal);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cce66adf93ce5e09996a812b62863864", "a2eacdba82b3218240069a5789d1bd6b");
    // The SQLite helper is built from the configuration's context and name with this callback, so
    // the delegate above runs whenever the file is created, upgraded or opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the four named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ModelErrorsLocal","ModelYoutubeLocal","ModelArticleLocal","ModelCourseLocal");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes, checkpoint and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so either all tables are emptied or, on an
      // exception, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ModelErrorsLocal`");
      _db.execSQL("DELETE FROM `ModelYoutubeLocal`");
      _db.execSQL("DELETE FROM `ModelArticleLocal`");
      _db.execSQL("DELETE FROM `ModelCourseLocal`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even after a failed delete: the checkpoint flushes the write-ahead log.
      // VACUUM, which SQLite refuses inside a transaction, runs only when no outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so none needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ErrorDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BookmarkDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CartDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ErrorDao daoError() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside synchronized stops two threads from each creating an ErrorsDaoImpl.
    if (_errorDao != null) {
      return _errorDao;
    } else {
      synchronized(this) {
        if(_errorDao == null) {
          _errorDao = new ErrorsDaoImpl(this);
        }
        return _errorDao;
      }
    }
  }

  @Override
  public BookmarkDao daoBookmark() {
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          // Bookmark access is served by LocalContentDaoImpl over this database.
          _bookmarkDao = new LocalContentDaoImpl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  @Override
  public CartDao daoCart() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          // Cart access is served by CourseDaoImpl over this database.
          _cartDao = new CourseDaoImpl(this);
        }
        return _cartDao;
      }
    }
  }
}
