/*
 * Checks the fill-in-the-blank widget's submit guard, its timer text and the result shown after
 * submitting.
 */
package com.belritec.student.genieclass.widget.inclassquiz

import android.app.Application
import android.widget.TextView
import androidx.core.view.isVisible
import com.belritec.student.genieclass.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FillInTheBlankWidgetTest {

    @Test
    fun answerIsSubmittedOnceAndTheResultAndTimerShow() {
        val widget = FillInTheBlankWidget(RuntimeEnvironment.getApplication())
        var submits = 0
        widget.callback = object : FillInTheBlankWidget.OnFillInTheBlankListener {
            override fun onSubmitAnswer() { submits++ }
        }
        widget.initFillInTheBlank()
        val submit = widget.findViewById<android.view.View>(R.id.btn_submit)

        // Disabled until an answer is typed; once enabled, a double tap submits once.
        submit.performClick()
        // Setting isSubmitEnabled is what a typed answer would do; the tap before it counted
        // nothing.
        widget.isSubmitEnabled = true
        submit.performClick()
        // This second tap of the double tap is ignored.
        submit.performClick()
        assertEquals(1, submits)

        // 9,999 ms shows 0:09, so partial seconds are dropped, not rounded up.
        widget.updateTimer(9_999)
        assertEquals("0:09", widget.findViewById<TextView>(R.id.tv_timer).text.toString())

        widget.showResultAfterSubmit(isCorrect = false)
        assertEquals("Nice Try!", widget.findViewById<TextView>(R.id.tv_result).text.toString())
        assertFalse(submit.isVisible)
    }

    @Test
    fun aTimerPastItsEndShowsZero() {
        val widget = FillInTheBlankWidget(RuntimeEnvironment.getApplication())

        // A negative remaining time is shown as 0:00 rather than a negative count.
        widget.updateTimer(-5_000)

        assertEquals("0:00", widget.findViewById<TextView>(R.id.tv_timer).text.toString())
    }
}
