/*
 * Builds and opens the Room database behind the step counter, which holds two tables: daily_table
 * and HISTORY_DATA. createOpenHelper wraps a RoomOpenHelper delegate at schema version 13 in the
 * platform SQLite helper. The delegate creates the tables on a fresh install, drops them on a
 * destructive migration, and checks the schema already on disk against the expected columns on
 * every open. Opening stores the connection and starts an invalidation tracker that watches the
 * same two tables, so observers learn of writes. Registered database callbacks are told about
 * create, open and destructive migration, and noteDoa lazily hands out one shared StepDao_Impl.
 */
package com.example.pedometer.DomainLayer.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StepDatabase_Impl extends StepDatabase {
    /**
     * Null until the first noteDoa call. Being volatile lets the unlocked first read in noteDoa
     * see a fully built instance published by another thread.
     */
    public volatile StepDao_Impl _stepDao;

    @Override
    public void clearAllTables() {
        // Empties both tables in one transaction; the schema and room_master_table stay.
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        // Both deletes share one transaction. If either one throws, setTransactionSuccessful is
        // skipped, and endTransaction in the finally block rolls back, so neither table is left
        // half cleared.
        beginTransaction();
        try {
            _db.execSQL("DELETE FROM `daily_table`");
            _db.execSQL("DELETE FROM `HISTORY_DATA`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty and the tracker only
        // watches the two table names passed to it.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTablesMap = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTablesMap, "daily_table","HISTORY_DATA");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 13 is the schema version RoomOpenHelper compares with the version stored in the
        // file. The first string passed after this delegate is the identity hash that must match
        // the value createAllTables writes into room_master_table, otherwise opening is refused.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // These column names, types and NOT NULL flags must stay identical to the
                // expectations in onValidateSchema, or the next open fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `daily_table` (`noteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `total_step` INTEGER NOT NULL, `date` TEXT NOT NULL, `Kcals` REAL NOT NULL, `milies` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `totalmints` INTEGER NOT NULL, `totalhour` INTEGER NOT NULL, `currentHours` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HISTORY_DATA` (`noteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `totalsteps` INTEGER NOT NULL, `postion` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id 42 and INSERT OR REPLACE keep exactly one identity row, however
                // often this runs.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '622f3a33e758642993b47793b27aa97c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration; room_master_table is left in place. The
                // callbacks are notified only after both drops have run.
                _db.execSQL("DROP TABLE IF EXISTS `daily_table`");
                _db.execSQL("DROP TABLE IF EXISTS `HISTORY_DATA`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored before the tracker and the callbacks run, so both can
                // already use it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected daily_table layout. Each Column takes a name, an affinity, a not-null
                // flag, a primary-key position (1 for noteId, 0 for every other column) and no
                // default value.
                final HashMap<String, TableInfo.Column> _columnsDailyTable = new HashMap<String, TableInfo.Column>(9);
                _columnsDailyTable.put("noteId", new TableInfo.Column("noteId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyTable.put("total_step", new TableInfo.Column("total_step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyTable.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyTable.put("Kcals", new TableInfo.Column("Kcals", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyTable.put("milies", new TableInfo.Column("milies", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyTable.put("totalmints", new TableInfo.Column("totalmints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyTable.put("totalhour", new TableInfo.Column("totalhour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyTable.put("currentHours", new TableInfo.Column("currentHours", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDailyTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDailyTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDailyTable = new TableInfo("daily_table", _columnsDailyTable, _foreignKeysDailyTable, _indicesDailyTable);
                // Reads the live schema from the file. Any difference in columns, foreign keys or
                // indices fails the open, and the message shows the expected and found layouts
                // side by side.
                final TableInfo _existingDailyTable = TableInfo.read(_db, "daily_table");
                if (! _infoDailyTable.equals(_existingDailyTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "daily_table(com.example.pedometer.DomainLayer.db.DailEntity).\n"
                            + " Expected:\n" + _infoDailyTable + "\n"
                            + " Found:\n" + _existingDailyTable);
                }
                // HISTORY_DATA is checked only after daily_table has matched, so a failure reports
                // only the first table that differs.
                final HashMap<String, TableInfo.Column> _columnsHistoryData = new HashMap<String, TableInfo.Column>(6);
                _columnsHistoryData.put("noteId", new TableInfo.Column("noteId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryData.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryData.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryData.put("totalsteps", new TableInfo.Column("totalsteps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHistoryData.put("postion", new TableInfo.Column("postion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHistoryData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHistoryData = new TableInfo("HISTORY_DATA", _columnsHistoryData, _foreignKeysHistoryData, _indicesHistoryData);
                final TableInfo _existingHistoryData = TableInfo.read(_db, "HISTORY_DATA");
                if (! _infoHistoryData.equals(_existingHistoryData)) {
                    return new RoomOpenHelper.ValidationResult(false, "HISTORY_DATA(com.example.pedometer.DomainLayer.db.HistoryData).\n"
                            + " Expected:\n" + _infoHistoryData + "\n"
                            + " Found:\n" + _existingHistoryData);
                }
                // Both tables match, so the open goes ahead.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "622f3a33e758642993b47793b27aa97c", "569cfc42665bcbbe3de2d219b77b927f");
        final Context _context = configuration.context;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configuration supplies the database name, and a null name gives an in-memory
        // database. Both false flags leave the default storage directory and recovery behaviour
        // unchanged.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, configuration.name, _openCallback, false, false);
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // The database defines no automatic migrations, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // StepDao is registered with an empty list because it needs no type converters.
        _typeConvertersMap.put(StepDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public StepDao noteDoa() {
        // Double-checked locking: the fast path skips the lock once the DAO exists. The second
        // null check inside the lock stops two threads from each building their own instance.
        if (_stepDao != null) {
            return _stepDao;
        } else {
            synchronized(this) {
                if(_stepDao == null) {
                    _stepDao = new StepDao_Impl(this);
                }
                return _stepDao;
            }
        }
    }
}
