/*
 * Room-backed implementation of BloodRecordDao over the BloodRecord table. The constructor builds
 * three statement adapters that bind a record's fields to insert, delete-by-id and update-by-id
 * SQL, and each write method runs one adapter inside its own transaction. Read methods acquire a
 * pooled RoomSQLiteQuery, bind parameters, query through DBUtil and then close the cursor and
 * release the statement in finally. Notes are kept in one text column, converted by the shared
 * noteConverter, and the summary queries assemble their JSON text inside SQLite.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.jalderen.tra.dorrero.db.entity.BloodRecord;
import com.jalderen.tra.dorrero.db.entity.NoteConverter;
import com.jalderen.tra.dorrero.db.entity.RecordNote;

import androidx.room.CoroutinesRoom;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;

import r7.o8_2;



import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodRecordDaoImpl implements BloodRecordDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<BloodRecord> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<BloodRecord> deletionAdapter;

    public final EntityDeletionOrUpdateAdapter<BloodRecord> updateAdapter;

    // One converter instance serves both write adapters and both row-reading loops, so notes are
    // encoded and decoded the same way everywhere.
    public final NoteConverter noteConverter = new NoteConverter();

    public BloodRecordDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Placeholders 1 to 7 follow the column list in the INSERT text, so reordering one side
        // without the other writes values into the wrong columns. OR ABORT makes a constraint
        // clash throw, which skips setTransactionSuccessful in insertRecord and rolls the insert
        // back.
        this.insertionAdapter = new EntityInsertionAdapter<BloodRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `BloodRecord` (`id`,`systolic`,`diastolic`,`pulse`,`createTime`,`recordTime`,`notes`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BloodRecord entity) {
                // getId is boxed, so a null id is bound as SQL NULL instead of being unboxed,
                // which would throw NullPointerException.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                statement.bindLong(2, entity.getSystolic());
                statement.bindLong(3, entity.getDiastolic());
                statement.bindLong(4, entity.getPulse());
                statement.bindLong(5, entity.getCreateTime());
                statement.bindLong(6, entity.getRecordTime());
                // The notes list is stored as one string. A null result is bound with bindNull
                // because bindString does not take null.
                String _tmp = noteConverter.object2String(entity.getNotes());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp);
                }
            }
        };
        // Deletion matches on id alone, and the record's other fields are ignored. With a null id
        // the clause compares against NULL and matches no row.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<BloodRecord>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `BloodRecord` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BloodRecord entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
            }
        };
        // This statement has eight placeholders. Positions 1 to 7 set every column, and position 8
        // is the id in the WHERE clause, so the row is found by the record's id and id is
        // rewritten with the same value.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<BloodRecord>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `BloodRecord` SET `id` = ?,`systolic` = ?,`diastolic` = ?,`pulse` = ?,`createTime` = ?,`recordTime` = ?,`notes` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BloodRecord entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                statement.bindLong(2, entity.getSystolic());
                statement.bindLong(3, entity.getDiastolic());
                statement.bindLong(4, entity.getPulse());
                statement.bindLong(5, entity.getCreateTime());
                statement.bindLong(6, entity.getRecordTime());
                String _tmp = noteConverter.object2String(entity.getNotes());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp);
                }
                if (entity.getId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getId());
                }
            }
        };
    }

    @Override
    public void insertRecord(BloodRecord record) {
        // Room throws here if called on the main thread (unless the database allows main-thread
        // queries) or inside a suspending transaction. Only then does the write open its own
        // transaction.
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if the adapter returns normally.
            // endTransaction in finally then commits, or rolls back after an exception.
            insertionAdapter.insert(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteRecord(BloodRecord record) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // handle runs delete-by-id. A record whose id is not stored changes nothing and raises
            // no error; the same holds for updateRecord.
            deletionAdapter.handle(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateRecord(BloodRecord record) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            updateAdapter.handle(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public String getAverageJsonBetween(long maxRecordTime, long minRecordTime) {
        // AVG over zero rows is NULL, and concatenating NULL with || yields NULL, so an empty
        // range returns null. For example, systolic values 120 and 130 give "systolic":125.0,
        // because AVG returns a real.
        final String _sql = "SELECT '{\"systolic\":'||AVG(systolic) ||', \"diastolic\":'||AVG(diastolic)||', \"pulse\":'||AVG(pulse)||'}'  FROM BloodRecord WHERE recordTime >= ? And recordTime <= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The first placeholder is the lower bound. So minRecordTime goes to index 1 and
        // maxRecordTime to index 2, even though the parameters arrive in the other order. Both
        // ends are inclusive.
        _statement.bindLong(_argIndex, minRecordTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, maxRecordTime);
        database.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor, and null passes no cancellation signal. The
        // query runs on the calling thread.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final String _result;
            // An aggregate without GROUP BY yields exactly one row, so the null result normally
            // comes from the column value rather than an empty cursor.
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
            // The cursor is closed first. Then release returns the statement to RoomSQLiteQuery's
            // pool, after which the object must not be used.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<BloodRecord> getRecordsBefore(long minRecordTime) {
        // Despite the List return type, descending order with LIMIT 1 yields at most the single
        // latest record at or before minRecordTime, and an empty list when there is none.
        final String _sql = "SELECT * FROM BloodRecord WHERE recordTime <= ? order by recordTime desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, minRecordTime);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop. getColumnIndexOrThrow
            // throws if the result lacks a column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
            final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
            final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final List<BloodRecord> _result = new ArrayList<BloodRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BloodRecord _item;
                final Long _tmpId;
                // Only id and notes are checked for NULL. The other columns are read straight into
                // primitives.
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
                // The stored text, or null, goes back through the converter that encoded it, so
                // notes round-trip in the form the adapters wrote.
                _tmpNotes = noteConverter.string2Object(_tmp);
                // Arguments follow BloodRecord's constructor order: id, systolic, diastolic,
                // pulse, createTime, recordTime, notes.
                _item = new BloodRecord(_tmpId,_tmpSystolic,_tmpDiastolic,_tmpPulse,_tmpCreateTime,_tmpRecordTime,_tmpNotes);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object getRecentRecords(int startIndex, Continuation<? super List<BloodRecord>> continuation) {
        // Returns pages of 30 rows, newest recordTime first. startIndex is a row offset, so 0
        // gives rows 1 to 30 and 30 gives rows 31 to 60.
        final String _sql = "SELECT * FROM BloodRecord order by recordTime desc limit 30 OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startIndex);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Local class so that call() can be invoked directly without a checked exception
        final class RecentRecordsQuery implements Callable<List<BloodRecord>> {
            @Override
            public List<BloodRecord> call() {
                // call() releases the statement itself. Each RecentRecordsQuery instance may
                // therefore run only once, and a second run would query a released statement.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
                    final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
                    final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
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
                    _statement.release();
                }
            }
        }
        final RecentRecordsQuery _callable = new RecentRecordsQuery();
        final Object _returnValue;
        if (database.isOpen() && database.inTransaction()) {
            // Already inside an open transaction: run the query right away
            _returnValue = _callable.call();
        } else {
            // Outside a transaction, CoroutinesRoom.execute runs the callable and returns either
            // the list or the coroutine suspension marker, after which the result reaches
            // continuation.
            _returnValue = CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, continuation);
        }
        return _returnValue;
    }

    @Override
    public String getAverageJson() {
        final String _sql = "SELECT '{\"systolic\":'||AVG(systolic) ||', \"diastolic\":'||AVG(diastolic)||', \"pulse\":'||AVG(pulse)||'}'  FROM BloodRecord";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
            _statement.release();
        }
    }

    @Override
    public String getMaximumJson() {
        // MAX of integer columns keeps integer text, for example "systolic":140 rather than 140.0.
        // An empty table gives NULL and therefore null. The Maximum alias only names the column,
        // since the value is read by index 0.
        final String _sql = "SELECT '{\"systolic\":'||Max(systolic) ||', \"diastolic\":'||Max(diastolic)||', \"pulse\":'||Max(pulse)||'}'AS Maximum FROM BloodRecord";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
            _statement.release();
        }
    }

    @Override
    public String getMinimumJson() {
        // Mirrors getMaximumJson with MIN, including the null result when the table is empty.
        final String _sql = "SELECT '{\"systolic\":'||Min(systolic) ||', \"diastolic\":'||Min(diastolic)||', \"pulse\":'||Min(pulse)||'}'AS Minimum FROM BloodRecord";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
            _statement.release();
        }
    }
}
