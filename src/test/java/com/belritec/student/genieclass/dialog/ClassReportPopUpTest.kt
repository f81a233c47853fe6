/*
 * Types an issue into the class report pop-up, presses its primary button with a real touch, and
 * checks that the text reaches the callback and the pop-up closes.
 */
package com.belritec.student.genieclass.dialog

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import com.belritec.student.genieclass.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClassReportPopUpTest {

    @Test
    fun submitHandsTheTypedIssueOnAndCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val popUp = ClassReportPopUp(activity)
        val reports = mutableListOf<String>()
        // The callback only collects each report it is handed, so the assertion can check both
        // what was passed and how many times.
        popUp.onPopUpPrimaryButtonAction = ClassReportPopUp.OnPopUpButtonAction { reports += it }
        popUp.show()

        popUp.findViewById<EditText>(R.id.et_issue).setText("No sound from the teacher")
        // ShadowButton clicks on a touch's ACTION_UP.
        val submit = popUp.findViewById<android.view.View>(R.id.btn_primary)
        val now = SystemClock.uptimeMillis()
        // The down and up events land at the same point inside the button, 50 ms apart, which
        // makes the touch count as one click.
        submit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        submit.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))

        assertEquals(listOf("No sound from the teacher"), reports)
        // Submitting also dismisses the dialog.
        assertFalse(popUp.isShowing)
    }
}
