package com.belritec.student.genieclass.activity

import android.app.Application
import android.content.Intent
import com.belritec.student.core.view.ShadowButton
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.widget.rating.RatingOptionWidget
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The lesson feedback form (a core screen: opens the core Realm): submit is active only while an option is chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveLessonFeedbackActivityAppRealmTest {

    // Firebase Crashlytics, started with the app, makes itself the JVM's default uncaught-exception handler and
    // would end this JVM when a later test's thread throws: the handler from before the test is put back.
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun putBackTheJvmHandler() = Thread.setDefaultUncaughtExceptionHandler(jvmHandler)

    @Test
    fun submitIsInactiveUntilAnOptionIsChosen() {
        val form = Robolectric.buildActivity(LiveLessonFeedbackActivity::class.java, Intent().putExtra("ol_id", "77")).setup().get()
        val submit = form.findViewById<ShadowButton>(R.id.btn_submit)
        val option = form.findViewById<RatingOptionWidget>(R.id.cb2)
        assertFalse(submit.isActive)

        option.performClick()
        assertTrue(submit.isActive)

        option.performClick()
        assertFalse(submit.isActive)
    }
}
