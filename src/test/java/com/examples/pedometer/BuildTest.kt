package com.examples.pedometer

import android.app.Application
import com.examples.pedometer.DomainLayer.ResponseDataModel.InsertChanllagesModel.challangesModel
import com.google.gson.Gson
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The build: the app's linked resources load under Robolectric, and a D1 insert answer parses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildTest {
    @Test
    fun resourcesLoadAndInsertAnswerGivesRowId() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Step Counter", context.getString(R.string.app_name))
        val answer = """{"result":[{"results":[],"success":true,"meta":{"last_row_id":7,"changed_db":true}}],"success":true}"""
        assertEquals(7, Gson().fromJson(answer, challangesModel::class.java).result[0].meta?.lastRowId)
    }
}
