/*
 * Binds a HistoryData onto the six positional parameters of an insert-or-replace into
 * HISTORY_DATA, writing SQL NULL for a null name, start date or end date and binding the id, step
 * total and position as longs.
 */
package com.example.pedometer.DomainLayer.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryDataInsertionAdapter extends EntityInsertionAdapter<HistoryData> {
    @Override
    public final void bind(SupportSQLiteStatement stmt, HistoryData value) {
        stmt.bindLong(1, value.noteId);
        String name = value.name;
        if (name == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, name);
        }
        String start_date = value.start_date;
        if (start_date == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, start_date);
        }
        String end_date = value.end_date;
        if (end_date == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, end_date);
        }
        stmt.bindLong(5, value.totalSteps);
        stmt.bindLong(6, value.postion);
    }

    public HistoryDataInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // A noteId of 0 is stored as NULL through nullif, and OR REPLACE replaces a row that
        // clashes on a unique key; the positions bind writes to, 1 to 6, follow this column list.
        return "INSERT OR REPLACE INTO `HISTORY_DATA` (`noteId`,`name`,`start_date`,`end_date`,`totalsteps`,`postion`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
