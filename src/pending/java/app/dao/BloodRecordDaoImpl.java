package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.jalderen.tra.dorrero.db.entity.BloodRecord;
import com.jalderen.tra.dorrero.db.entity.NoteConverter;
import com.jalderen.tra.dorrero.db.entity.RecordNote;

import e.f_2;

import gd.d0_2;
import gd.e1_2;
import gd.f1_2;
import gd.k1_2;
import gd.s0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import qc.d_2;

import r7.o8_2;

import s7.m0_2;

import t1.h_2;
import t1.i_2;
import t1.l_2;
import t1.m_2;
import t1.s_2;
import t1.u_2;
import t1.x_2;

import v1.b_2;
import v1.c_2;

/**
 * Maps BloodRecord rows to SQL. Writes go through the adapters below; reads build JSON text or
 * BloodRecord objects straight from a cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodRecordDaoImpl implements BloodRecordDao {
    public final s_2 database;

    public final m_2<BloodRecord> insertionAdapter;

    public final l_2<BloodRecord> deletionAdapter;

    public final l_2<BloodRecord> updateAdapter;

    public final NoteConverter noteConverter = new NoteConverter();

    public BloodRecordDaoImpl(s_2 __db) {
        this.database = __db;
        this.insertionAdapter = new m_2<BloodRecord>(__db) {
            @Override
            public String c() {
                // OR ABORT: a constraint conflict fails this statement and throws instead of
                // replacing the existing row.
                return "INSERT OR ABORT INTO `BloodRecord` (`id`,`systolic`,`diastolic`,`pulse`,`createTime`,`recordTime`,`notes`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void e(x1.f_2 statement, BloodRecord entity) {
                // Bind indexes are 1-based and follow the column order in c(); id is nullable, so
                // null binds as SQL NULL.
                if (entity.getId() == null) {
                    statement.L1(1);
                } else {
                    statement.e3(1, entity.getId());
                }
                statement.e3(2, entity.getSystolic());
                statement.e3(3, entity.getDiastolic());
                statement.e3(4, entity.getPulse());
                statement.e3(5, entity.getCreateTime());
                statement.e3(6, entity.getRecordTime());
                // Notes are stored as one text column; a null string from the converter is written
                // as SQL NULL.
                String _tmp = noteConverter.object2String(entity.getNotes());
                if (_tmp == null) {
                    statement.L1(7);
                } else {
                    statement.Q0(7, _tmp);
                }
            }
        };
        this.deletionAdapter = new l_2<BloodRecord>(__db) {
            @Override
            public String c() {
                return "DELETE FROM `BloodRecord` WHERE `id` = ?";
            }

            @Override
            public void e(x1.f_2 statement, BloodRecord entity) {
                // With a null id, `id = NULL` matches no row, so nothing is deleted.
                if (entity.getId() == null) {
                    statement.L1(1);
                } else {
                    statement.e3(1, entity.getId());
                }
            }
        };
        this.updateAdapter = new l_2<BloodRecord>(__db) {
            @Override
            public String c() {
                // id is both set and matched; parameter 8 repeats the id so the WHERE finds the
                // row being rewritten.
                return "UPDATE OR ABORT `BloodRecord` SET `id` = ?,`systolic` = ?,`diastolic` = ?,`pulse` = ?,`createTime` = ?,`recordTime` = ?,`notes` = ? WHERE `id` = ?";
            }

            @Override
            public void e(x1.f_2 statement, BloodRecord entity) {
                if (entity.getId() == null) {
                    statement.L1(1);
                } else {
                    statement.e3(1, entity.getId());
                }
                statement.e3(2, entity.getSystolic());
                statement.e3(3, entity.getDiastolic());
                statement.e3(4, entity.getPulse());
                statement.e3(5, entity.getCreateTime());
                statement.e3(6, entity.getRecordTime());
                String _tmp = noteConverter.object2String(entity.getNotes());
                if (_tmp == null) {
                    statement.L1(7);
                } else {
                    statement.Q0(7, _tmp);
                }
                if (entity.getId() == null) {
                    statement.L1(8);
                } else {
                    statement.e3(8, entity.getId());
                }
            }
        };
    }

    @Override
    public void insertRecord(BloodRecord record) {
        database.b();
        database.a();
        database.i();
        // The adapter call and n() sit in try, so n() is skipped if the adapter throws, while j()
        // still runs from finally.
        try {
            insertionAdapter.f(record);
            database.n();
        } finally {
            database.j();
        }
    }

    @Override
    public void deleteRecord(BloodRecord record) {
        database.b();
        database.a();
        database.i();
        try {
            deletionAdapter.f(record);
            database.n();
        } finally {
            database.j();
        }
    }

    @Override
    public void updateRecord(BloodRecord record) {
        database.b();
        database.a();
        database.i();
        try {
            updateAdapter.f(record);
            database.n();
        } finally {
            database.j();
        }
    }

    @Override
    public String getAverageJsonBetween(long maxRecordTime, long minRecordTime) {
        // Builds the JSON text in SQL by concatenating averages, e.g. averages 120.5, 80.0 and
        // 70.0 give {"systolic":120.5, "diastolic":80.0, "pulse":70.0}. With no matching rows AVG
        // is NULL, so the whole string is NULL and null is returned.
        final String _sql = "SELECT '{\"systolic\":'||AVG(systolic) ||', \"diastolic\":'||AVG(diastolic)||', \"pulse\":'||AVG(pulse)||'}'  FROM BloodRecord WHERE recordTime >= ? And recordTime <= ?";
        final u_2 _statement = u_2.b(_sql, 2);
        int _argIndex = 1;
        // Placeholder 1 takes minRecordTime (>=) and placeholder 2 maxRecordTime (<=), so a record
        // exactly at either bound counts.
        _statement.e3(_argIndex, minRecordTime);
        _argIndex = 2;
        _statement.e3(_argIndex, maxRecordTime);
        database.b();
        final Cursor _cursor = c_2.b(database, _statement, false, null);
        try {
            final String _result;
            // An aggregate query without GROUP BY yields exactly one row; the null result comes
            // from the NULL column, not an empty cursor.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both in finally, so an exception while reading still closes the cursor.
            _cursor.close();
            _statement.d();
        }
    }

    @Override
    public List<BloodRecord> getRecordsBefore(long minRecordTime) {
        // Despite the list type, limit 1 returns only the latest record with recordTime at or
        // before the argument, or an empty list.
        final String _sql = "SELECT * FROM BloodRecord WHERE recordTime <= ? order by recordTime desc limit 1";
        final u_2 _statement = u_2.b(_sql, 1);
        int _argIndex = 1;
        _statement.e3(_argIndex, minRecordTime);
        database.b();
        final Cursor _cursor = c_2.b(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = b_2.a(_cursor, "id");
            final int _cursorIndexOfSystolic = b_2.a(_cursor, "systolic");
            final int _cursorIndexOfDiastolic = b_2.a(_cursor, "diastolic");
            final int _cursorIndexOfPulse = b_2.a(_cursor, "pulse");
            final int _cursorIndexOfCreateTime = b_2.a(_cursor, "createTime");
            final int _cursorIndexOfRecordTime = b_2.a(_cursor, "recordTime");
            final int _cursorIndexOfNotes = b_2.a(_cursor, "notes");
            final List<BloodRecord> _result = new ArrayList<BloodRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BloodRecord _item;
                final Long _tmpId;
                // Only id and notes are checked for NULL; the other columns fill primitive fields.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final int _tmpSystolic;
                _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
                final int _tmpDiastolic;
                _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
                final int _tmpPulse;
                _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final long _tmpRecordTime;
                _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                final List<RecordNote> _tmpNotes;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfNotes);
                }
                // A NULL notes column still goes through the converter, which decides what null
                // maps to.
                _tmpNotes = noteConverter.string2Object(_tmp);
                _item = new BloodRecord(_tmpId,_tmpSystolic,_tmpDiastolic,_tmpPulse,_tmpCreateTime,_tmpRecordTime,_tmpNotes);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    // Follows the Kotlin suspend convention: continuation is the caller's, and the Object result
    // is either the list or the suspension marker.
    @Override
    public Object getRecentRecords(int startIndex, d_2<? super List<BloodRecord>> continuation) {
        // Pages of up to 30, newest first; startIndex is a row offset, e.g. 0 gives rows 1–30 and
        // 30 gives rows 31–60. Records with equal recordTime have no fixed order, so they may
        // shift between pages.
        final String _sql = "SELECT * FROM BloodRecord order by recordTime desc limit 30 OFFSET ?";
        final u_2 _statement = u_2.b(_sql, 1);
        int _argIndex = 1;
        _statement.e3(_argIndex, startIndex);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Local class so that call() can be invoked directly without a checked exception
        final class RecentRecordsQuery implements Callable<List<BloodRecord>> {
            @Override
            public List<BloodRecord> call() {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final int _cursorIndexOfSystolic = b_2.a(_cursor, "systolic");
                    final int _cursorIndexOfDiastolic = b_2.a(_cursor, "diastolic");
                    final int _cursorIndexOfPulse = b_2.a(_cursor, "pulse");
                    final int _cursorIndexOfCreateTime = b_2.a(_cursor, "createTime");
                    final int _cursorIndexOfRecordTime = b_2.a(_cursor, "recordTime");
                    final int _cursorIndexOfNotes = b_2.a(_cursor, "notes");
                    final List<BloodRecord> _result = new ArrayList<BloodRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BloodRecord _item;
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final int _tmpSystolic;
                        _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
                        final int _tmpDiastolic;
                        _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
                        final int _tmpPulse;
                        _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        final List<RecordNote> _tmpNotes;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfNotes)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfNotes);
                        }
                        _tmpNotes = noteConverter.string2Object(_tmp);
                        _item = new BloodRecord(_tmpId,_tmpSystolic,_tmpDiastolic,_tmpPulse,_tmpCreateTime,_tmpRecordTime,_tmpNotes);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.d();
                }
            }
        }
        final RecentRecordsQuery _callable = new RecentRecordsQuery();
        final Object _returnValue;
        if (database.l() && database.h()) {
            // Already inside an open transaction: run the query right away
            _returnValue = _callable.call();
        } else {
            x_2 _transactionElement = continuation.getContext().b(x_2.t);
            // The query dispatcher is created once and cached in the database's field map
            Map<String, Object> _backingFieldMap = database.l;
            o8_2.h(_backingFieldMap, "backingFieldMap");
            // The key must stay "QueryDispatcher" wherever it is read, or a second dispatcher is
            // created for the same database.
            Object _queryDispatcher = _backingFieldMap.get("QueryDispatcher");
            if (_queryDispatcher == null) {
                Executor _queryExecutor = database.b;
                o8_2.h(_queryExecutor, "queryExecutor");
                if (_queryExecutor instanceof s0_2) {
                    s0_2 _dispatcherExecutor = (s0_2) _queryExecutor;
                }
                _queryDispatcher = new e1_2(_queryExecutor);
                _backingFieldMap.put("QueryDispatcher", _queryDispatcher);
            }
            d0_2 _dispatcher = (d0_2) _queryDispatcher;
            gd.l_2 _cancellableContinuation = new gd.l_2<>(f_2.c(continuation), 1);
            _cancellableContinuation.s();
            k1_2 _job = m0_2.b(f1_2.t, _dispatcher, 0, new i_2(_callable, _cancellableContinuation, null), 2, null);
            // Cancels the query when the coroutine is cancelled
            _cancellableContinuation.A(new h_2(_cancellationSignal, _job));
            _returnValue = _cancellableContinuation.r();
            rc.a_2 _suspended = rc.a_2.COROUTINE_SUSPENDED;
        }
        return _returnValue;
    }

    @Override
    public String getAverageJson() {
        // No WHERE clause, so this averages all records; an empty table gives null.
        final String _sql = "SELECT '{\"systolic\":'||AVG(systolic) ||', \"diastolic\":'||AVG(diastolic)||', \"pulse\":'||AVG(pulse)||'}'  FROM BloodRecord";
        final u_2 _statement = u_2.b(_sql, 0);
        database.b();
        final Cursor _cursor = c_2.b(database, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    @Override
    public String getMaximumJson() {
        // MAX is taken per column, so the values may come from different records: rows (120,85,60)
        // and (130,75,70) give {"systolic":130, "diastolic":85, "pulse":70}.
        final String _sql = "SELECT '{\"systolic\":'||Max(systolic) ||', \"diastolic\":'||Max(diastolic)||', \"pulse\":'||Max(pulse)||'}'AS Maximum FROM BloodRecord";
        final u_2 _statement = u_2.b(_sql, 0);
        database.b();
        final Cursor _cursor = c_2.b(database, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // An empty table makes MAX NULL, so the concatenated string is NULL and null is
                // returned.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }

    @Override
    public String getMinimumJson() {
        // Likewise per column: the same two rows give {"systolic":120, "diastolic":75,
        // "pulse":60}.
        final String _sql = "SELECT '{\"systolic\":'||Min(systolic) ||', \"diastolic\":'||Min(diastolic)||', \"pulse\":'||Min(pulse)||'}'AS Minimum FROM BloodRecord";
        final u_2 _statement = u_2.b(_sql, 0);
        database.b();
        final Cursor _cursor = c_2.b(database, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.d();
        }
    }
}
