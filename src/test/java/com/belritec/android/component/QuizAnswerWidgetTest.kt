/*
 * Drives a QuizAnswerWidget under Robolectric through clicks, a disable and a re-enable, and
 * checks three things. The listener must see only clicks on enabled answers. An answer's label
 * must switch from a digit to a letter when the subject flag is set. The info text must change
 * after changeInfoToWrong.
 */
package com.belritec.android.component

import android.widget.TextView
import com.belritec.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuizAnswerWidgetTest {

    @Test
    fun onlyEnabledAnswersAreReportedAndTheLabelsFollowTheSubject() {
        val widget = QuizAnswerWidget(RuntimeEnvironment.getApplication())
        // Collects every option the listener reports, in order, so the final assert checks both
        // which clicks counted and their sequence.
        val picked = ArrayList<QuizAnswerWidget.MCQ_OPTION>()
        widget.onClickAnswerListener = object : QuizAnswerWidget.OnClickAnswer {
            override fun onClick(mcqOption: QuizAnswerWidget.MCQ_OPTION) {
                picked.add(mcqOption)
            }
        }
        val second = widget.findViewById<TextView>(R.id.mcq_2)

        second.performClick()
        // The first click on MCQ2 is recorded. After disableButton, the second click on the same
        // view must not reach the listener.
        widget.disableButton(QuizAnswerWidget.MCQ_OPTION.MCQ2)
        second.performClick()
        widget.enableAllButton()
        widget.findViewById<TextView>(R.id.mcq_4).performClick()
        // [MCQ2, MCQ4] has two entries. A click that got through while MCQ2 was disabled would
        // have made it three.
        assertEquals(listOf(QuizAnswerWidget.MCQ_OPTION.MCQ2, QuizAnswerWidget.MCQ_OPTION.MCQ4), picked)

        assertEquals("2", second.text.toString())
        widget.isVietnameseSubject = true
        // The setter relabels the existing view: the same TextView reads "2" before the flag is
        // set and "B" after.
        assertEquals("B", second.text.toString())

        widget.changeInfoToWrong()
        // "Incorrect" is compared as literal text, so it follows the string resource of the
        // default locale.
        assertEquals("Incorrect", widget.findViewById<TextView>(R.id.txt_info).text.toString())
    }
}
