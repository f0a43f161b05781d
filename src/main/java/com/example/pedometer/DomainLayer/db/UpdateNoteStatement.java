/*
 * Holds the single UPDATE that updateNote binds: five new values by position, followed by the
 * noteId that selects the row to change.
 */
package com.example.pedometer.DomainLayer.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateNoteStatement extends SharedSQLiteStatement {
    public UpdateNoteStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE daily_table SET total_step=?,Kcals=?,milies=?,totalmints=?,totalhour=? WHERE noteId=?";
    }
}
