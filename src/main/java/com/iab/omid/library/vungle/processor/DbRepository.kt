package com.iab.omid.library.vungle.processor

import android.database.sqlite.SQLiteException
import android.util.Log

import androidx.room.RoomDatabase
import com.example.pedometer.DomainLayer.db.DailEntity
import com.example.pedometer.DomainLayer.db.StepDao
import com.example.pedometer.DomainLayer.db.StepDao_Impl
import com.examples.pedometer.DomainLayer.DataModel.Totals

/**
 * Each query here catches only SQLiteException, logs it and returns a fallback: 0, false, an empty
 * list or null. Other exceptions still propagate.
 */
class DbRepository  {

    val dao: StepDao

    val allHistoryData: Any

    constructor(database: RoomDatabase) {
        // Initialize the DAO
        val daoImpl = StepDao_Impl(database)
        dao = daoImpl

        // Cache all history data for quick access
        allHistoryData = daoImpl.getAllHistoryData()
    }

    // Secondary constructor for dependency injection
    constructor(dao: StepDao) {
        this.dao = dao
        // Builds the history LiveData once; its query runs only while it is observed.
        allHistoryData = dao.getAllHistoryData()
    }

    /**
     * This hits the DAO on every read; nothing is cached.
     */
    val totalSteps: Int
        get() = try {
            dao.getTotalSteps()
        } catch (e: SQLiteException) {
            Log.e("DatabaseError", "Error fetching total steps: ${e.message}")
            0
        }

    fun checkIfRecordExists(date: String?, hour: String?): Boolean {
        return try {
            dao.hasRecordForDateAndHour(date, hour)
        } catch (e: SQLiteException) {
            Log.e("DatabaseError", "Error checking if record exists: ${e.message}")
            false
        }
    }

    fun exitData(): Boolean {
        return try {
            dao.hasItem()
        } catch (e: SQLiteException) {
            Log.e("DatabaseError", "Error checking if data exists: ${e.message}")
            false
        }
    }

    val allNotes: List<DailEntity>
        get() = try {
            dao.getAllNotes()
        } catch (e: SQLiteException) {
            Log.e("DatabaseError", "Error fetching all notes: ${e.message}")
            emptyList()
        }

    fun getTotalStepCountForDate(date: String?): Int {
        return try {
            dao.getTotalStepCountForDate(date)
        } catch (e: SQLiteException) {
            Log.e("DatabaseError", "Error fetching total step count for date: ${e.message}")
            0
        }
    }

    fun getTotalStepCountForNotSumDate(date: String?, nextDayDate: String?): Int {
        return try {
            dao.getTotalStepCountForNotSumDate(date, nextDayDate)
        } catch (e: SQLiteException) {
            Log.e("DatabaseError", "Error fetching total step count for non-sum date: ${e.message}")
            0
        }
    }

    // Direct method to get total steps for yesterday's date with error handling
    fun getTotalStepsForDateYesterday(date: String?): Int? {
        return try {
            dao.getTotalStepsForDateYesterday(date)
        } catch (e: SQLiteException) {
            // Log error using Android's Log class
            Log.e("DatabaseError", "Error fetching total steps for yesterday's date: ${e.message}")
            // The fallback is 0, not null, so null can reach callers only from the DAO.
            0 // Return default value if an error occurs
        }
    }

    // Direct method to check if a record exists for a specific date with error handling
    fun yesterdayDateExists(date: String?): Boolean {
        return try {
            dao.checkIfNoteExists(date)
        } catch (e: SQLiteException) {
            // Log error
            Log.e("DatabaseError", "Error checking if yesterday's date exists: ${e.message}")
            false // Return false if an error occurs
        }
    }

    // Utility method to safely get Totals by date
    fun getTotalsForDate(date: String?): Totals? {
        return try {
            dao.getTotalsForDate(date) // Get totals for the given date
        } catch (e: SQLiteException) {
            // Log error if something goes wrong
            Log.e("DbRepository", "Error retrieving totals for date $date: ${e.message}")
            // Null on a database error. The date is included in the log to trace which lookup
            // failed.
            null // Return null if there is an error
        }
    }

}
