/*
 * Checks which answer the multiple-choice widget submits and how its timer shows a deadline that
 * has already passed.
 */
package com.belritec.student.genieclass.widget.inclassquiz

import android.app.Application
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.belritec.student.genieclass.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The in-class multiple-choice quiz: its four answer buttons, one picked, go out on submit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MCQWidgetTest {

    @Test
    fun thePickedOptionOfTheFourIsSubmitted() {
        val widget = MCQWidget(RuntimeEnvironment.getApplication())
        // Each submit appends a copy of the list it sent, so the assert also shows that submit
        // fired once.
        val sent = mutableListOf<List<Int>>()
        widget.callback = object : MCQWidget.OnMCQWidgetAction {
            override fun onSubmitAnswerAction(answer: ArrayList<Int>) { sent += answer.toList() }
        }
        widget.initMcqWidget(MCQWidget.MCQType.NORMAL_MCQ, MCQWidget.MCQ_OPTION_ABCD)

        widget.findViewById<View>(R.id.btn_mcq_2).performClick()
        widget.findViewById<View>(R.id.btn_mcq_3).performClick()
        // Two option buttons are tapped before submit, yet the callback receives one list holding
        // a single answerIndex, that of MCQ_OPTION_ABCD[2].
        widget.findViewById<View>(R.id.btn_submit).performClick()

        assertEquals(listOf(listOf(MCQWidget.MCQ_OPTION_ABCD[2].answerIndex)), sent)
    }

    @Test
    fun aTimerPastItsEndShowsZero() {
        val widget = MCQWidget(RuntimeEnvironment.getApplication())

        // A negative remaining time shows as 0:00.
        widget.updateTimer(-5_000)

        assertEquals("0:00", widget.findViewById<TextView>(R.id.tv_timer).text.toString())
    }
}
