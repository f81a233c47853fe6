/*
 * Checks the timing and outcome of EndLiveClassScreenActivity. The endOfClass helper lets the
 * screen's instantiate start it from a plain activity, then builds the screen from the captured
 * intent. The tests advance the main looper's clock. With a post quiz, the screen must still be
 * open after 5000 ms and, by 5500 ms, must have opened PrePostQuizActivity with the lesson's
 * extras and finished. Without one, it finishes by 5500 ms without starting anything.
 */
package com.belritec.student.genieclass.activity

import android.app.Activity
import android.app.Application
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The end-of-class screen: after its countdown it opens the lesson's post quiz, or just closes when
 * the lesson has none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EndLiveClassScreenActivityTest {

    /**
     * Uses the intent that instantiate really builds, so the extras the screen reads are the ones
     * instantiate writes.
     */
    private fun endOfClass(hasPostQuiz: Boolean): Activity {
        val liveClass = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Taken in order, the values are the lesson id "77", name "P4 Fractions", subject "2" and
        // level "4", as the extras check below shows.
        EndLiveClassScreenActivity.instantiate(liveClass, hasPostQuiz, "77", "P4 Fractions", "2", "4")
        return Robolectric.buildActivity(EndLiveClassScreenActivity::class.java, shadowOf(liveClass).nextStartedActivity).setup().get()
    }

    @Test
    fun afterTheCountdownTheLessonsPostQuizOpens() {
        val screen = endOfClass(hasPostQuiz = true)
        // Too early: after 5000 ms the countdown has not finished.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS)
        assertFalse(screen.isFinishing)

        // 5500 ms in total, enough for the countdown to complete.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

        val quiz = shadowOf(screen).nextStartedActivity
        assertEquals(PrePostQuizActivity::class.java.name, quiz.component!!.className)
        // The lesson's values come back under the quiz screen's own keys; note the name is passed
        // second but read last here.
        assertEquals(listOf("77", "2", "4", "P4 Fractions"), listOf("ol_id", "param_subject_id", "ol_level", "param_lesson_name").map { quiz.getStringExtra(it) })
        // PrePostQuizActivity reads any type other than the pre quiz's 2 as the post quiz.
        assertTrue(quiz.getIntExtra(PrePostQuizActivity.PARAM_QUIZ_TYPE, 2) != 2)
        // The end screen closes once it hands off to the quiz.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withoutAPostQuizTheScreenJustCloses() {
        val screen = endOfClass(hasPostQuiz = false)
        // The same 5500 ms that finished the countdown in the other test.
        ShadowLooper.idleMainLooper(5500, TimeUnit.MILLISECONDS)

        // With no post quiz, no activity is started.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(screen.isFinishing)
    }
}
