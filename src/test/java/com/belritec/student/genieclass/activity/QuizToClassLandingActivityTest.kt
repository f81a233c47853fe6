/*
 * Checks that QuizToClassLandingActivity posts a RedirectToLiveClassFromQuiz event on the default
 * EventBus about three seconds after it opens, then finishes. The test class subscribes itself to
 * collect the events. It builds the landing screen from the intent that instantiate starts and
 * advances the main looper clock in two steps to show the event is not sent early. It unregisters
 * in finally, so the default bus does not keep this instance after the test.
 */
package com.belritec.student.genieclass.activity

import android.app.Activity
import android.app.Application
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The landing screen after a pre-quiz: three seconds later it hands the lesson to the catalog (an
 * EventBus subscriber) and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizToClassLandingActivityTest {

    /**
     * Events received by onRedirect, in arrival order.
     */
    private val redirects = mutableListOf<QuizToClassLandingActivity.RedirectToLiveClassFromQuiz>()

    /**
     * Called by EventBus on the default bus while this instance is registered.
     */
    @Subscribe
    fun onRedirect(event: QuizToClassLandingActivity.RedirectToLiveClassFromQuiz) {
        redirects += event
    }

    @Test
    fun afterThreeSecondsTheLessonGoesToTheCatalogAndTheLandingCloses() {
        val quiz = Robolectric.buildActivity(Activity::class.java).setup().get()
        // In order: user "user-1", lesson "77", subject "2", level "4".
        QuizToClassLandingActivity.instantiate(quiz, "user-1", "77", "2", "4")
        // Registered before the landing screen is built, so no event can arrive unseen.
        EventBus.getDefault().register(this)
        try {
            val landing = Robolectric.buildActivity(QuizToClassLandingActivity::class.java, shadowOf(quiz).nextStartedActivity).setup().get()

            // At 2900 ms the three-second delay has not yet passed.
            ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS)
            assertTrue(redirects.isEmpty())
            // 3100 ms in total, past the three-second mark.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)

            // The event takes the subject "2" before the lesson "77", the reverse of instantiate's
            // order. The list also shows it was posted exactly once.
            assertEquals(listOf(QuizToClassLandingActivity.RedirectToLiveClassFromQuiz("user-1", "2", "77", "4")), redirects)
            assertTrue(landing.isFinishing)
        } finally {
            // Always unregistered, even when an assertion fails.
            EventBus.getDefault().unregister(this)
        }
    }
}
