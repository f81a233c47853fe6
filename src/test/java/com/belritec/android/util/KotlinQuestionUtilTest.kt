/*
 * Checks that generating the HTML for a question holding one full question includes the title div,
 * whose text is the show-more string resource.
 */
package com.belritec.android.util

import com.belritec.android.R
import com.belritec.android.model.geniesmart.FullQuestion
import com.belritec.android.model.geniesmart.QuestionLite
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A question's HTML as the worksheet pages render it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KotlinQuestionUtilTest {

    @Test
    fun aQuestionWithAFullQuestionOffersItUnderTheShowTheWholeQuestionTitle() {
        val app = RuntimeEnvironment.getApplication()
        val question = QuestionLite(fullQuestions = arrayListOf(FullQuestion("p1")))

        // generateFullQuestion suspends, so runBlocking holds the test until the HTML is built.
        val html = runBlocking { KotlinQuestionUtil.generateFullQuestion(app, question, null, "2") }

        // html doubles as the assertion message, so a failure prints the generated page.
        assertTrue(html, html.contains("<div class=\"q-ques-q-full-title\">${app.getString(R.string.gsm_show_more_full_question)}</div>"))
    }
}
