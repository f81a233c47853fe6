/*
 * Builds a StreakDialog for each popupState from 0 to 3 and compares its title and description
 * with the app's strings. The detail is fixed at 3 missed days and 20 missed bubbles, so each
 * formatted message must show those numbers.
 */
package com.belritec.student.geniesmart.presentation.worksheet.dialog

import android.app.Activity
import android.widget.TextView
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.remote.model.streak.PopUpDetail
import com.belritec.student.geniesmart.data.store.remote.model.streak.StreakData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The daily streak dialog: the streak's pop-up state picks the message, with the missed days
 * and bubbles where it tells them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StreakDialogTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(com.belritec.student.core.R.style.AppTheme) }

    private fun texts(state: Int): List<String> {
        // The dialog is built but never shown; its views are read straight after construction.
        val dialog = StreakDialog(activity, StreakData(popupState = state, popUpDetail = PopUpDetail(dayMissed = 3, bubbleMissed = 20)))
        return listOf(R.id.tv_title, R.id.tv_description).map { dialog.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun theStateChoosesMissedLostOrKeptWithTheMissedCounts() {
        // States 0 and 1 share the missed message, which takes the days and then the bubbles, both
        // as strings.
        val missed = listOf(activity.getString(R.string.gsm_streak_missed_title), activity.getString(R.string.gsm_streak_missed_desc, "3", "20"))
        assertEquals(missed, texts(0))
        assertEquals(missed, texts(1))
        // State 2 shows the lost message, with only the day count filled in.
        assertEquals(listOf(activity.getString(R.string.gsm_streak_lost_title), activity.getString(R.string.gsm_streak_lost_desc, "3")), texts(2))
        // State 3 shows the success message, which takes no counts.
        assertEquals(listOf(activity.getString(R.string.gsm_streak_success_title), activity.getString(R.string.gsm_streak_success_desc)), texts(3))
    }
}
