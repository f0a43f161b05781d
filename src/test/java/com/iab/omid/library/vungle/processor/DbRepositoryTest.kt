/*
 * Opens a Room StepDatabase file named note_database on the Robolectric application, with
 * main-thread queries allowed, and wraps its DAO in a DbRepository. The tests check the
 * repository's sums, existence checks and lookups, and the DAO's insert, update, range and history
 * queries, against rows they build themselves. setUp opens the database before each test and
 * tearDown closes it after. open is also called again inside a test to reopen the same file.
 */
package com.iab.omid.library.vungle.processor

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.example.pedometer.DomainLayer.db.DailEntity
import com.example.pedometer.DomainLayer.db.HistoryData
import com.example.pedometer.DomainLayer.db.StepDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DbRepositoryTest {
    private lateinit var db: StepDatabase
    private lateinit var repository: DbRepository

    private fun open() {
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), StepDatabase::class.java, "note_database")
            .allowMainThreadQueries().build()
        repository = DbRepository(db.noteDoa())
    }

    /**
     * Each row has 0.04 kcal and 0.0007 miles per step, a time of 0, 5 minutes and 1 hour, with
     * the date and hour strings passed in.
     */
    private fun row(steps: Int, date: String, hour: String) =
        DailEntity(0, steps, date, steps * 0.04, steps * 0.0007, 0L, 5, 1, hour)

    @Before
    fun setUp() = open()

    @After
    fun tearDown() = db.close()

    @Test
    fun dayTotalsSumTheDateRowsOnly() {
        // exitData is false before any insert and true after one.
        assertFalse(repository.exitData())
        repository.dao.insertNote(row(1000, "2024-05-02", "09"))
        repository.dao.insertNote(row(500, "2024-05-02", "10"))
        repository.dao.insertNote(row(300, "2024-05-01", "23"))

        assertTrue(repository.exitData())
        assertEquals(3, repository.allNotes.size)
        // Index 1 is the second row inserted, the one for hour "10".
        assertEquals("10", repository.allNotes[1].currentHours)
        // totalSteps covers every date: 1000 + 500 + 300 = 1800.
        assertEquals(1800, repository.totalSteps)
        assertEquals(1500, repository.getTotalStepCountForDate("2024-05-02"))
        assertEquals(300, repository.getTotalStepsForDateYesterday("2024-05-01"))
        assertTrue(repository.yesterdayDateExists("2024-05-01"))
        assertTrue(repository.dao.hasRecordForDate("2024-05-02"))
        // For 2024-05-02 the two rows give 1500 steps, 1500 × 0.04 = 60.0 kcal and 1500 × 0.0007 =
        // 1.05 miles. They also give 2 × 5 = 10 minutes and 2 × 1 = 2 hours.
        val totals = repository.getTotalsForDate("2024-05-02")!!
        assertEquals(1500, totals.totalSteps)
        assertEquals(60.0, totals.totalKcals, 1e-9)
        assertEquals(1.05, totals.totalMiles, 1e-9)
        assertEquals(10, totals.totalmints)
        assertEquals(2, totals.totalhour)
        // A date without rows: no row, yet a Totals of zeros (the home screen reads it with !!).
        assertNull(repository.getTotalStepsForDateYesterday("2024-04-30"))
        assertEquals(0, repository.getTotalsForDate("2024-04-30")!!.totalSteps)
    }

    @Test
    fun hourRowIsFoundAndUpdatedInPlace() {
        repository.dao.insertNote(row(100, "2024-05-02", "09"))
        assertTrue(repository.checkIfRecordExists("2024-05-02", "09"))
        assertFalse(repository.checkIfRecordExists("2024-05-02", "10"))

        val note = repository.dao.getNoteByDateAndHour("2024-05-02", "09")!!
        // The arguments are steps, kcal, miles, minutes, hours and the row id, as the checks below
        // read them back.
        repository.dao.updateNote(250, 10.5, 0.25, 7, 2, note.noteId)

        assertEquals(250, repository.getTotalStepCountForNotSumDate("2024-05-02", "09"))
        val updated = repository.allNotes.single()
        assertEquals(10.5, updated.Kcals, 1e-9)
        assertEquals(0.25, updated.Miles, 1e-9)
        assertEquals(7, updated.Totalmints)
        assertEquals(2, updated.Totalhour)
    }

    @Test
    fun rangeSumIncludesBothEnds() {
        repository.dao.insertNote(row(100, "2024-04-30", "09"))
        repository.dao.insertNote(row(200, "2024-05-01", "09"))
        repository.dao.insertNote(row(400, "2024-05-03", "09"))
        repository.dao.insertNote(row(800, "2024-05-04", "09"))

        // 200 + 400 = 600. The rows on 05-01 and 05-03 count, and those on 04-30 and 05-04 do not.
        assertEquals(600, repository.dao.getTotalStepsBetweenDates("2024-05-01", "2024-05-03"))
    }

    @Test
    fun historyIsFoundByItsDates() {
        repository.dao.insertHistoryNote(HistoryData("Walk", 0, 12000, 2, "2024-05-01", "2024-05-07"))

        val history = repository.dao.getHistoryByDates("2024-05-01", "2024-05-07")!!
        assertEquals("Walk", history.name)
        assertEquals(12000, history.totalSteps)
        assertEquals(2, history.postion)
        // Both dates must match, so a different end date finds no history.
        assertNull(repository.dao.getHistoryByDates("2024-05-01", "2024-05-08"))
    }

    @Test
    fun callbacksHearTheFileCreated() {
        // setUp's database ran no query, so Room had not created the file. Rebuilding with a
        // callback and then querying through exitData creates it, and onCreate runs once.
        db.close()
        var created = 0
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), StepDatabase::class.java, "note_database")
            .addCallback(object : RoomDatabase.Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) { created++ }
            }).allowMainThreadQueries().build()
        assertFalse(DbRepository(db.noteDoa()).exitData())
        assertEquals(1, created)
    }

    @Test
    fun reopenedFileKeepsRowsAndPassesSchemaCheck() {
        repository.dao.insertNote(row(700, "2024-05-02", "09"))
        // Closing and reopening the same file name keeps the 700-step row. Room also compares the
        // stored schema hash with the built one on opening.
        db.close()
        open()
        assertEquals(700, repository.getTotalStepCountForDate("2024-05-02"))
    }
}
