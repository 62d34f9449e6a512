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

import t1.j_2;
import t1.s_2;
import t1.t_2;

import v1.d_2;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile BloodRecordDao _bloodRecordDao;

  @Override
  @NonNull
  public x1.c_2 d(@NonNull final j_2 config) {
    final t_2 _openCallback = new t_2(config, new t_2.a_2(1) {
      @Override
      public void a(@NonNull final x1.a_2 db) {
        // These CREATE statements must agree column for column with the expected schema built in
        // g(), or the check there fails for this table.
        db.N0("CREATE TABLE IF NOT EXISTS `BloodRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `recordTime` INTEGER NOT NULL, `notes` TEXT NOT NULL)");
        db.N0("CREATE TABLE IF NOT EXISTS `TrackerData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `systolic` REAL NOT NULL, `diastolic` REAL NOT NULL, `pulse` REAL NOT NULL)");
        db.N0("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here is the same string passed first to t_2 below; keep the two in step
        // when the schema changes.
        db.N0("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd711c7cc1eb7454b739ffb36e8c14725')");
      }

      @Override
      public void b(@NonNull final x1.a_2 db) {
        db.N0("DROP TABLE IF EXISTS `BloodRecord`");
        db.N0("DROP TABLE IF EXISTS `TrackerData`");
        final List<? extends s_2.b_2> _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (s_2.b_2 _callback : _callbacks) {
            // Callbacks are only null-checked here, not invoked; a null entry throws
            // NullPointerException.
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void c(@NonNull final x1.a_2 db) {
        final List<? extends s_2.b_2> _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (s_2.b_2 _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void d(@NonNull final x1.a_2 db) {
        // The field is set before k and the callbacks run, so both see it already assigned.
        AppDatabase_Impl.this.a_5 = db;
        AppDatabase_Impl.this.k(db);
        final List<? extends s_2.b_2> _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (s_2.b_2 _callback : _callbacks) {
            // Unlike b and c, each callback is called here with db; a null entry throws
            // NullPointerException.
            _callback.a(db);
          }
        }
      }

      @Override
      public void e(@NonNull final x1.a_2 db) {
      }

      @Override
      public void f(@NonNull final x1.a_2 db) {
        v1.c_2.a(db);
      }

      @Override
      @NonNull
      public t_2.b_2 g(@NonNull final x1.a_2 db) {
        // Capacity 7 matches the seven columns. The boolean mirrors NOT NULL in the CREATE
        // statement: it is false only for id.
        final HashMap<String, d_2.a_2> _columnsBloodRecord = new HashMap<String, d_2.a_2>(7);
        _columnsBloodRecord.put("id", new d_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsBloodRecord.put("systolic", new d_2.a_2("systolic", "INTEGER", true, 0, null, 1));
        _columnsBloodRecord.put("diastolic", new d_2.a_2("diastolic", "INTEGER", true, 0, null, 1));
        _columnsBloodRecord.put("pulse", new d_2.a_2("pulse", "INTEGER", true, 0, null, 1));
        _columnsBloodRecord.put("createTime", new d_2.a_2("createTime", "INTEGER", true, 0, null, 1));
        _columnsBloodRecord.put("recordTime", new d_2.a_2("recordTime", "INTEGER", true, 0, null, 1));
        _columnsBloodRecord.put("notes", new d_2.a_2("notes", "TEXT", true, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysBloodRecord = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesBloodRecord = new HashSet<d_2.d_3>(0);
        final d_2 _infoBloodRecord = new d_2("BloodRecord", _columnsBloodRecord, _foreignKeysBloodRecord, _indicesBloodRecord);
        final d_2 _existingBloodRecord = d_2.a(db, "BloodRecord");
        // Returns on the first mismatch, so TrackerData is not checked when BloodRecord differs.
        // The message carries both expected and found schemas.
        if (!_infoBloodRecord.equals(_existingBloodRecord)) {
          return new t_2.b_2(false, "BloodRecord(com.jalderen.tra.dorrero.db.entity.BloodRecord).\n"
                  + " Expected:\n" + _infoBloodRecord + "\n"
                  + " Found:\n" + _existingBloodRecord);
        }
        // Capacity 4 matches the four columns. All values are REAL here, while BloodRecord uses
        // INTEGER.
        final HashMap<String, d_2.a_2> _columnsTrackerData = new HashMap<String, d_2.a_2>(4);
        _columnsTrackerData.put("id", new d_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsTrackerData.put("systolic", new d_2.a_2("systolic", "REAL", true, 0, null, 1));
        _columnsTrackerData.put("diastolic", new d_2.a_2("diastolic", "REAL", true, 0, null, 1));
        _columnsTrackerData.put("pulse", new d_2.a_2("pulse", "REAL", true, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysTrackerData = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesTrackerData = new HashSet<d_2.d_3>(0);
        final d_2 _infoTrackerData = new d_2("TrackerData", _columnsTrackerData, _foreignKeysTrackerData, _indicesTrackerData);
        final d_2 _existingTrackerData = d_2.a(db, "TrackerData");
        if (!_infoTrackerData.equals(_existingTrackerData)) {
          return new t_2.b_2(false, "TrackerData(com.jalderen.tra.dorrero.db.entity.TrackerData).\n"
                  + " Expected:\n" + _infoTrackerData + "\n"
                  + " Found:\n" + _existingTrackerData);
        }
        // Only reached when both tables match.
        return new t_2.b_2(true, null);
      }
    }, "d711c7cc1eb7454b739ffb36e8c14725", "229fea0cb8bb8ecbe8ea3e33b77deeb1");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context throws before any helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final x1.c_2.b_2 _sqliteConfig = new x1.c_2.b_2(_context, _name, _openCallback, false);
    final x1.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public androidx.room.InvalidationTracker c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables created in a, or changes to a missing table go untracked.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "BloodRecord","TrackerData");
  }

  @Override
  @NonNull
  public List<u1.b_2> e(
      @NonNull final Map<Class<? extends u1.a_2>, u1.a_2> autoMigrationSpecs) {
    // Always an empty list, and f() always returns an empty set.
    return Arrays.asList();
  }

  @Override
  @NonNull
  public Set<Class<? extends u1.a_2>> f() {
    final Set<Class<? extends u1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends u1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> g() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // BloodRecordDao is registered with no converters, and NoteConverter appears nowhere in this
    // map.
    _typeConvertersMap.put(BloodRecordDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public BloodRecordDao recordDao() {
    // Lazy creation with a re-check under the lock, so one database object never builds two DAOs.
    // The field is volatile for the unlocked read.
    if (_bloodRecordDao != null) {
      return _bloodRecordDao;
    } else {
      synchronized(this) {
        if(_bloodRecordDao == null) {
          _bloodRecordDao = new BloodRecordDaoImpl(this);
        }
        return _bloodRecordDao;
      }
    }
  }
}
