/*
 * Runs the pedometer's reads and writes on daily_table and history_data through one RoomDatabase.
 * Each query method acquires a RoomSQLiteQuery, binds its positional parameters, reads the cursor
 * and, in a finally block, closes the cursor and releases the query. Writes go through the two
 * insertion adapters and the shared update statement, each wrapped in a transaction opened and
 * ended here. Daily rows carry a date string and an hour label, and most lookups filter on one or
 * both. The history list is instead exposed as LiveData that reruns its query when history_data
 * changes.
 */
package com.example.pedometer.DomainLayer.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.examples.pedometer.DomainLayer.DataModel.Totals;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class StepDao_Impl implements StepDao {
    /**
     * Database shared with both adapters and the update statement; most methods assert against it
     * that no suspending transaction is active before doing blocking work.
     */
    public final RoomDatabase __db;
    public final DailEntityInsertionAdapter __insertionAdapterOfDailEntity;
    public final HistoryDataInsertionAdapter __insertionAdapterOfHistoryData;
    /**
     * One compiled UPDATE reused across calls; updateNote must acquire it before binding and hand
     * it back through release when done.
     */
    public final UpdateNoteStatement __preparedStmtOfUpdateNote;

    /**
     * The adapters and the update statement are built once here and reused by every later call.
     */
    public StepDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfDailEntity = new DailEntityInsertionAdapter(roomDatabase);
        this.__insertionAdapterOfHistoryData = new HistoryDataInsertionAdapter(roomDatabase);
        this.__preparedStmtOfUpdateNote = new UpdateNoteStatement(roomDatabase);
    }

    @Override
    public final void insertNote(DailEntity dailEntity) {
        // Fails fast when a suspending transaction is active, before the blocking insert starts.
        __db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfDailEntity.insert(dailEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Loads every daily row in noteId order; an empty table yields an empty list, not null.
     */
    @Override
    public final ArrayList<DailEntity> getAllNotes() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM daily_table ORDER BY noteId ASC", 0);
        __db.assertNotSuspendingTransaction();
        Cursor query = __db.query(acquire);
        try {
            // Column indexes are looked up by name once, before the loop, so a result lacking any
            // of these nine columns throws here rather than partway through reading.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "noteId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "total_step");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "Kcals");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "milies");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "totalmints");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "totalhour");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "currentHours");
            ArrayList<DailEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Arguments follow the DailEntity constructor order, which matches the nine
                // indexes above; date and currentHours are the only columns checked for NULL, so
                // the numeric columns go straight through the plain getters.
                arrayList.add(new DailEntity(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getDouble(columnIndexOrThrow4), query.getDouble(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final int getTotalSteps() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT SUM(total_step) FROM daily_table", 0);
        __db.assertNotSuspendingTransaction();
        Cursor query = __db.query(acquire);
        try {
            // SUM without GROUP BY always returns one row, so for an empty table moveToFirst still
            // succeeds and the NULL sum is read through getInt; the 0 fallback only covers a
            // cursor with no row at all.
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Same sum as getTotalStepCountForDate, but the isNull check lets a caller tell a date with no
     * rows from a real total: rows of 300 and 200 steps give 500, no rows give null.
     */
    @Override
    public final Integer getTotalStepsForDateYesterday(String selectedDate) {
        Integer totalSteps = null;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT SUM(total_step) FROM daily_table WHERE date = ?", 1);
        acquire.bindString(1, selectedDate);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = this.__db.query(acquire);
        try {
            if (query.moveToFirst() && !query.isNull(0)) {
                totalSteps = Integer.valueOf(query.getInt(0));
            }
            return totalSteps;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Unlike getTotalStepsForDateYesterday, a date with no rows is not turned into null; its NULL
     * sum is read through getInt.
     */
    @Override
    public final int getTotalStepCountForDate(String selectedDate) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT SUM(total_step) FROM daily_table WHERE date = ?", 1);
        acquire.bindString(1, selectedDate);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = this.__db.query(acquire);
        try {
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Reads one row's total_step rather than a sum; with several rows for the same date and hour,
     * which comes first is left to SQLite since there is no ORDER BY. No match gives 0.
     */
    @Override
    public final int getTotalStepCountForNotSumDate(String selectedDate, String currentHours) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT total_step FROM daily_table WHERE date = ? AND  currentHours = ?", 2);
        acquire.bindString(1, selectedDate);
        acquire.bindString(2, currentHours);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = this.__db.query(acquire);
        try {
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * BETWEEN includes both ends, so rows dated exactly startDate or endDate are counted; a range
     * with no rows falls into the NULL-sum case described for getTotalSteps.
     */
    @Override
    public final int getTotalStepsBetweenDates(String startDate, String endDate) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT SUM(total_step) FROM daily_table WHERE date BETWEEN ? AND ?", 2);
        acquire.bindString(1, startDate);
        acquire.bindString(2, endDate);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = this.__db.query(acquire);
        try {
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * EXISTS yields a single 0 or 1, so getInt(0) != 0 is the whole test; hasRecordForDate runs
     * the same check.
     */
    @Override
    public final boolean checkIfNoteExists(String dateToCheck) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM daily_table WHERE date = ?)", 1);
        acquire.bindString(1, dateToCheck);
        this.__db.assertNotSuspendingTransaction();
        boolean exists = false;
        Cursor query = this.__db.query(acquire);
        try {
            if (query.moveToFirst() && query.getInt(0) != 0) {
                exists = true;
            }
            return exists;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Aggregates one date into a Totals, passing the five sums by select-list position: steps,
     * kcals, miles, minutes, hours.
     */
    @Override
    public final Totals getTotalsForDate(String selectedDate) {
        Totals totals;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT SUM(total_step) AS totalSteps, SUM(kcals) AS totalKcals, SUM(milies) AS totalMiles,SUM(totalmints) AS totalmints,SUM(totalhour) AS totalhour FROM daily_table WHERE date = ?", 1);
        acquire.bindString(1, selectedDate);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = this.__db.query(acquire);
        try {
            // An aggregate always returns a row, so a date with no rows still builds a Totals from
            // NULL sums rather than taking the null branch.
            if (query.moveToFirst()) {
                totals = new Totals(query.getInt(0), query.getDouble(1), query.getDouble(2), query.getInt(3), query.getInt(4));
            } else {
                totals = null;
            }
            return totals;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * True when at least one row matches both the date and the hour label.
     */
    @Override
    public final boolean hasRecordForDateAndHour(String dateToCheck, String currentHour) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM daily_table WHERE date = ? AND currentHours = ?)", 2);
        acquire.bindString(1, dateToCheck);
        acquire.bindString(2, currentHour);
        this.__db.assertNotSuspendingTransaction();
        boolean exists = false;
        Cursor query = this.__db.query(acquire);
        try {
            if (query.moveToFirst() && query.getInt(0) != 0) {
                exists = true;
            }
            return exists;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * LIMIT 1 returns at most one row; a date and hour that match nothing give null, otherwise a
     * DailEntity is built the same way as in getAllNotes.
     */
    @Override
    public final DailEntity getNoteByDateAndHour(String dateToCheck, String currentHour) {
        DailEntity dailEntity;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM daily_table WHERE date = ? AND currentHours = ? LIMIT 1", 2);
        acquire.bindString(1, dateToCheck);
        acquire.bindString(2, currentHour);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = this.__db.query(acquire);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "noteId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "total_step");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "Kcals");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "milies");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "totalmints");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "totalhour");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "currentHours");
            if (query.moveToFirst()) {
                dailEntity = new DailEntity(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getDouble(columnIndexOrThrow4), query.getDouble(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
            } else {
                dailEntity = null;
            }
            return dailEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * True when daily_table holds any row at all.
     */
    @Override
    public final boolean hasItem() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM daily_table)", 0);
        __db.assertNotSuspendingTransaction();
        boolean exists = false;
        Cursor query = __db.query(acquire);
        try {
            if (query.moveToFirst() && query.getInt(0) != 0) {
                exists = true;
            }
            return exists;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * True when any row carries this date, whatever its hour label.
     */
    @Override
    public final boolean hasRecordForDate(String dateToCheck) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM daily_table WHERE date = ?)", 1);
        acquire.bindString(1, dateToCheck);
        this.__db.assertNotSuspendingTransaction();
        boolean exists = false;
        Cursor query = this.__db.query(acquire);
        try {
            if (query.moveToFirst() && query.getInt(0) != 0) {
                exists = true;
            }
            return exists;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Overwrites steps, calories, distance, minutes and hours of the row whose noteId equals
     * noteid; date, timestamp and currentHours keep their values. A noteid matching no row changes
     * nothing, and the affected-row count is discarded.
     */
    @Override
    public final void updateNote(int totalStep, double kcals, double Miles, int wakingMints, int wakingHour, int noteid) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateNote.acquire();
        // Parameter positions follow UpdateNoteStatement's SQL: the five SET values in order, then
        // noteId at 6.
        acquire.bindLong(1, totalStep);
        acquire.bindDouble(2, kcals);
        acquire.bindDouble(3, Miles);
        acquire.bindLong(4, wakingMints);
        acquire.bindLong(5, wakingHour);
        acquire.bindLong(6, noteid);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Releasing in finally returns the shared statement even when the update throws, so
            // the next updateNote can acquire it again.
            this.__preparedStmtOfUpdateNote.release(acquire);
        }
    }

    /**
     * Same transaction pattern as insertNote, using the history adapter and its insert-or-replace
     * SQL.
     */
    @Override
    public final void insertHistoryNote(HistoryData historyData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfHistoryData.insert(historyData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns LiveData that reruns the query whenever history_data is invalidated, so observers
     * receive the whole table again after each change.
     */
    @Override
    public final LiveData<ArrayList<HistoryData>> getAllHistoryData() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM history_data", 0);
        InvalidationTracker invalidationTracker = this.__db.getInvalidationTracker();
        String[] tableNames = {"history_data"};
        Callable<ArrayList<HistoryData>> historyCallable = new Callable<ArrayList<HistoryData>>() {
            // The query object outlives any single call because the callable may run many times,
            // so it is released only when the callable itself is finalized.
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public ArrayList<HistoryData> call() throws Exception {
                // Runs on each recompute with no transaction assert and without releasing acquire;
                // only the cursor is closed here.
                Cursor query = __db.query(acquire);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "noteId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "start_date");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "end_date");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "totalsteps");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "postion");
                    ArrayList<HistoryData> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // HistoryData's constructor takes name, noteId, totalsteps, postion,
                        // start_date, end_date, which differs from the column order, so the
                        // indexes are passed as 2, 1, 5, 6, 3, 4.
                        arrayList.add(new HistoryData(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        };
        // createLiveData resolves the table names, throws for a table the tracker does not know,
        // and reruns historyCallable whenever one of them is invalidated.
        return invalidationTracker.createLiveData(tableNames, false, historyCallable);
    }

    /**
     * Finds a history row with exactly these start and end dates; LIMIT 1 picks one if several
     * match, and no match gives null.
     */
    @Override
    public final HistoryData getHistoryByDates(String startDate, String endDate) {
        HistoryData historyData;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM history_data WHERE start_date = ? AND end_date = ? LIMIT 1", 2);
        acquire.bindString(1, startDate);
        acquire.bindString(2, endDate);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = this.__db.query(acquire);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "noteId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "start_date");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "end_date");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "totalsteps");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "postion");
            if (query.moveToFirst()) {
                // Same argument order as in getAllHistoryData; the end_date null check is written
                // the other way round but yields the same value.
                historyData = new HistoryData(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), !query.isNull(columnIndexOrThrow4) ? query.getString(columnIndexOrThrow4) : null);
            } else {
                historyData = null;
            }
            return historyData;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
