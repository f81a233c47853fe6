package com.belritec.student.geniesmart.presentation.question.dialog

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The timed worksheet's "proceed?" dialog: it tells the time left (the stored countdown) in the
 * worksheet's kind of text, and its button starts the worksheet (DateUtil reads the server clock through
 * TimeManager, whose graph opens the app's Realm: app-realm JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimedWorksheetProceedDialogAppRealmTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(com.belritec.student.core.R.style.AppTheme) }
    private var proceeded = 0

    private fun shown(type: Constant.WorksheetType): TimedWorksheetProceedDialog =
        TimedWorksheetProceedDialog(activity) { proceeded++ }.apply {
            show(WorksheetEntity().also { it.type = type.index; it.timedWsLimit = 1800; it.timedWsRemainingTime = 1500 })
        }

    private fun text(dialog: TimedWorksheetProceedDialog) = dialog.findViewById<TextView>(R.id.tv_available_time).text.toString()

    // The texts carry HTML markup, which the dialog shows parsed.
    private fun expected(text: Int) = HtmlCompat.fromHtml(activity.getString(text, "25:00"), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

    @Test
    fun tellsTheTimeLeftForItsKindAndProceedsOnTheButton() {
        val timed = shown(Constant.WorksheetType.CUSTOMISED)
        assertEquals(expected(R.string.gsm_timed_ws_describe_time_to_complete), text(timed))
        assertEquals(expected(R.string.gsm_timed_sa_ws_describe_time_to_complete), text(shown(Constant.WorksheetType.SUMMATIVE_ASSESSMENT)))
        assertEquals(expected(R.string.gsm_mock_exam_describe_time_to_complete), text(shown(Constant.WorksheetType.MOCK_EXAM)))

        val button = timed.findViewById<View>(R.id.btn_proceed_worksheet)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { button.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        assertEquals(1, proceeded)
    }
}
