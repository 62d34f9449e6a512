/*
 * Room's concrete database for schema version 1, with two tables, BloodRecord and TrackerData.
 * createOpenHelper wires a delegate that creates, validates and opens the schema, then asks the
 * configured factory for the SQLite helper. The open callback stores the live connection and
 * starts the invalidation tracker, which createInvalidationTracker sets to watch both tables.
 * clearAllTables empties both tables in one transaction and then compacts the file. recordDao
 * lazily creates one BloodRecordDaoImpl and reuses it.
 */
package com.jalderen.tra.dorrero.db;

import android.content.Context;

import androidx.annotation.NonNull;

import app.dao.BloodRecordDao;
import app.dao.BloodRecordDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the unlocked read in recordDao sees a fully constructed DAO.
   */
  public volatile BloodRecordDao _bloodRecordDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version. The first hash passed below matches the value written into
    // room_master_table, so a database created here passes Room's identity check when it is
    // reopened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only id may be null, so an insert with no id lets AUTOINCREMENT assign one. Every other
        // column must be given a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BloodRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `recordTime` INTEGER NOT NULL, `notes` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrackerData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `systolic` REAL NOT NULL, `diastolic` REAL NOT NULL, `pulse` REAL NOT NULL)");
        // Room keeps a single row with id 42 that records the schema identity hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd711c7cc1eb7454b739ffb36e8c14725')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `BloodRecord`");
        db.execSQL("DROP TABLE IF EXISTS `TrackerData`");
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker starts and before the callbacks run, so both
        // can use this database object.
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before any migration, so FTS sync triggers do not fire while tables are being
        // rebuilt.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column gives the name, SQL type, not-null flag, position in the primary key (0
        // means not in it) and default value. Here id is the primary key and may be null.
        final HashMap<String, TableInfo.Column> _columnsBloodRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsBloodRecord.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBloodRecord.put("systolic", new TableInfo.Column("systolic", "INTEGER", true, 0, null, 1));
        _columnsBloodRecord.put("diastolic", new TableInfo.Column("diastolic", "INTEGER", true, 0, null, 1));
        _columnsBloodRecord.put("pulse", new TableInfo.Column("pulse", "INTEGER", true, 0, null, 1));
        _columnsBloodRecord.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsBloodRecord.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, 1));
        _columnsBloodRecord.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodRecord = new TableInfo("BloodRecord", _columnsBloodRecord, _foreignKeysBloodRecord, _indicesBloodRecord);
        // Reads the table's real shape from the open file. Any difference in columns, keys or
        // indices from the expected shape makes the two objects unequal.
        final TableInfo _existingBloodRecord = TableInfo.read(db, "BloodRecord");
        if (!_infoBloodRecord.equals(_existingBloodRecord)) {
          // Returns at the first mismatch, so a database with both tables wrong reports only
          // BloodRecord. The message shows the expected and found shapes so the broken column can
          // be spotted.
          return new RoomOpenHelper.ValidationResult(false, "BloodRecord(com.jalderen.tra.dorrero.db.entity.BloodRecord).\n"
                  + " Expected:\n" + _infoBloodRecord + "\n"
                  + " Found:\n" + _existingBloodRecord);
        }
        // TrackerData stores its three readings as REAL, while BloodRecord stores integers.
        final HashMap<String, TableInfo.Column> _columnsTrackerData = new HashMap<String, TableInfo.Column>(4);
        _columnsTrackerData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTrackerData.put("systolic", new TableInfo.Column("systolic", "REAL", true, 0, null, 1));
        _columnsTrackerData.put("diastolic", new TableInfo.Column("diastolic", "REAL", true, 0, null, 1));
        _columnsTrackerData.put("pulse", new TableInfo.Column("pulse", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackerData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackerData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackerData = new TableInfo("TrackerData", _columnsTrackerData, _foreignKeysTrackerData, _indicesTrackerData);
        final TableInfo _existingTrackerData = TableInfo.read(db, "TrackerData");
        if (!_infoTrackerData.equals(_existingTrackerData)) {
          return new RoomOpenHelper.ValidationResult(false, "TrackerData(com.jalderen.tra.dorrero.db.entity.TrackerData).\n"
                  + " Expected:\n" + _infoTrackerData + "\n"
                  + " Found:\n" + _existingTrackerData);
        }
        // Reached only when both tables match exactly, which lets the open go ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d711c7cc1eb7454b739ffb36e8c14725", "229fea0cb8bb8ecbe8ea3e33b77deeb1");
    final Context _context = config.context;
    final String _name = config.name;
    // The context is required, but the name may be null. A null name gives SQLite an in-memory
    // database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Both flags are false: the file is not put in the no-backup directory, and data loss is not
    // allowed on recovery.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only writes to these two tables notify observers.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "BloodRecord","TrackerData");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so any schema change needs migrations supplied in the
    // builder configuration.
    return Arrays.asList();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so Room checks none when it builds the database.
    _typeConvertersMap.put(BloodRecordDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes are committed together or rolled back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BloodRecord`");
      _db.execSQL("DELETE FROM `TrackerData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies the logged pages into the main file before VACUUM rebuilds
      // it. The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If a caller's outer transaction is still open
      // after this nested one ends, compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BloodRecordDao recordDao() {
    // Fast path without the lock. After the first call every caller gets the same DAO.
    if (_bloodRecordDao != null) {
      return _bloodRecordDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two racing callers cannot create two DAOs.
        if(_bloodRecordDao == null) {
          _bloodRecordDao = new BloodRecordDaoImpl(this);
        }
        return _bloodRecordDao;
      }
    }
  }
}
