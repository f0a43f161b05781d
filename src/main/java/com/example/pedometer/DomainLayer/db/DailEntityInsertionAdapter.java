/*
 * Binds a DailEntity onto the nine positional parameters of an insert-or-replace into daily_table,
 * writing SQL NULL where the date or hour label is null and binding every numeric field directly.
 */
package com.example.pedometer.DomainLayer.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DailEntityInsertionAdapter extends EntityInsertionAdapter<DailEntity> {
    @Override
    public final void bind(SupportSQLiteStatement stmt, DailEntity value) {
        stmt.bindLong(1, value.noteId);
        stmt.bindLong(2, value.totalStep);
        String dateValue = value.dateValue;
        if (dateValue == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, dateValue);
        }
        stmt.bindDouble(4, value.Kcals);
        stmt.bindDouble(5, value.Miles);
        stmt.bindLong(6, value.Timestamp);
        stmt.bindLong(7, value.Totalmints);
        stmt.bindLong(8, value.Totalhour);
        String currentHours = value.currentHours;
        if (currentHours == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, currentHours);
        }
    }

    public DailEntityInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores a noteId of 0 as NULL, and OR REPLACE replaces any existing row that
        // clashes on a unique key; bind must fill parameters 1 to 9 in exactly this column order,
        // with date at 3 and currentHours at 9.
        return "INSERT OR REPLACE INTO `daily_table` (`noteId`,`total_step`,`date`,`Kcals`,`milies`,`timestamp`,`totalmints`,`totalhour`,`currentHours`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }
}
