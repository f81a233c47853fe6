/*
 * Sets up a WorksheetStreakItemLayout for one StreakTimelineData and reads its date label; the two
 * cases cover a numbered past day and today.
 */
package com.belritec.student.geniesmart.presentation.worksheet.view

import android.app.Activity
import android.widget.TextView
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.remote.model.streak.StreakTimelineData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The worksheet tab's streak row: each day reads "Day N" from the server's day, today reads today. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorksheetStreakItemLayoutTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(com.belritec.student.core.R.style.AppTheme) }

    /**
     * Builds a new layout for each day, so the two cases share no view state.
     */
    private fun dateOf(day: StreakTimelineData) =
        WorksheetStreakItemLayout(activity).apply { setup(day, 100) }.findViewById<TextView>(R.id.tv_date).text.toString()

    @Test
    fun aPastDayShowsItsNumberAndTodayItsWord() {
        // dayIndex "3" reads as Day 3.
        assertEquals("Day 3", dateOf(StreakTimelineData(dayIndex = "3", stateBubble = 1)))
        // isToday takes precedence over dayIndex 7: the label is the today string, not Day 7.
        assertEquals(activity.getString(R.string.gsm_today), dateOf(StreakTimelineData(dayIndex = "7", isToday = true)))
    }
}
