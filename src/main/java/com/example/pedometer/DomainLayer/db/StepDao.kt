/*
 * Declares the reads and writes on the step database: hourly DailEntity rows found by a date
 * string and an hour string, and HistoryData rows for finished challenges. Dates and hours are
 * passed as nullable strings. A caller can look up an hour's row with hasRecordForDateAndHour or
 * getNoteByDateAndHour, then add a new row with insertNote or change the existing one with
 * updateNote through its noteId.
 */
package com.example.pedometer.DomainLayer.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import com.examples.pedometer.DomainLayer.DataModel.Totals

/**
 * Implemented by StepDao_Impl, which holds the SQL of each query.
 */
@Dao
interface StepDao {
    fun insertNote(dailEntity: DailEntity)

    fun getAllNotes(): List<DailEntity>

    fun getTotalSteps(): Int

    fun getTotalStepsForDateYesterday(selectedDate: String?): Int?

    fun getTotalStepCountForDate(selectedDate: String?): Int

    fun getTotalStepCountForNotSumDate(selectedDate: String?, currentHours: String?): Int

    fun getTotalStepsBetweenDates(startDate: String?, endDate: String?): Int

    fun checkIfNoteExists(dateToCheck: String?): Boolean

    fun getTotalsForDate(selectedDate: String?): Totals?

    fun hasRecordForDateAndHour(dateToCheck: String?, currentHour: String?): Boolean

    fun getNoteByDateAndHour(dateToCheck: String?, currentHour: String?): DailEntity?

    fun hasItem(): Boolean

    fun hasRecordForDate(dateToCheck: String?): Boolean

    /**
     * The date and hour are not parameters here; noteid alone picks the row whose totals change.
     */
    fun updateNote(totalStep: Int, kcals: Double, Miles: Double, wakingMints: Int, wakingHour: Int, noteid: Int)

    fun insertHistoryNote(historyData: HistoryData)

    fun getAllHistoryData(): LiveData<ArrayList<HistoryData>>

    fun getHistoryByDates(startDate: String?, endDate: String?): HistoryData?
}
