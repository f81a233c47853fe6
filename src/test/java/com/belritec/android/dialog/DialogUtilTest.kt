/*
 * Calls DialogUtil.checkSubscriptionEnded with RealmSubscription objects built in memory and
 * inspects the GBPopUp it returns, where null means no pop-up. An expiry in the past gives a shown
 * pop-up whose title depends on trial or paid plan. Its primary button starts
 * SubscriptionSubjectsActivity. The first test depends on call order: a second call for the same
 * subject returns null, while another subject still gets its own pop-up.
 */
package com.belritec.android.dialog

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.belritec.android.R
import com.belritec.android.activity.SubscriptionSubjectsActivity
import com.belritec.student.core.database.realm.subscription.RealmSubscription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The trial and subscription-expired pop-ups. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DialogUtilTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The expiry is a "yyyy-MM-dd HH:mm:ss" string. The 2020 dates here count as ended and the
     * 2999 date as running.
     */
    private fun subscription(subject: String, trial: Boolean, expiry: String) =
        RealmSubscription().apply { subjectId = subject; isTrialPlan = trial; expiryDate = expiry }

    /**
     * The title view's id comes from the core module's R, not the app's, because the pop-up's
     * layout lives there.
     */
    private fun title(popUp: com.belritec.student.core.view.GBPopUp) =
        popUp.findViewById<TextView>(com.belritec.student.core.R.id.tv_title)!!.text.toString()

    @Test
    fun anEndedPlanShowsItsPopUpOnceAWeekAndLeadsToTheSubscriptionList() {
        val trial = subscription("7", trial = true, expiry = "2020-01-01 00:00:00")
        // The !! fails the test if an ended trial gives no pop-up.
        val popUp = DialogUtil.checkSubscriptionEnded(activity, trial)!!

        assertTrue(popUp.isShowing)
        assertEquals(activity.getString(R.string.title_subscription_trial_expired), title(popUp))
        // The pop-up's ShadowButton takes its click from the touch's ACTION_UP.
        val primary = popUp.findViewById<View>(com.belritec.student.core.R.id.btn_primary)!!
        // A down and then an up event at (1, 1), inside the button, with zero times and meta
        // state.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) primary.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        // nextStartedActivity is the intent the activity asked to start; only its target class is
        // compared.
        assertEquals(SubscriptionSubjectsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Shown for subject 7 already this week; a paid plan of another subject has its own pop-up.
        assertNull(DialogUtil.checkSubscriptionEnded(activity, trial))
        // Subject 8 has not been shown this week, so it still gets a pop-up right after subject
        // 7's. Being a paid plan, it gets the other title.
        val paid = DialogUtil.checkSubscriptionEnded(activity, subscription("8", trial = false, expiry = "2020-01-01 00:00:00"))!!
        assertEquals(activity.getString(R.string.title_subscription_expired), title(paid))
    }

    @Test
    fun aRunningPlanOrNoPlanShowsNothing() {
        assertNull(DialogUtil.checkSubscriptionEnded(activity, subscription("7", trial = true, expiry = "2999-01-01 00:00:00")))
        // A null subscription gives no pop-up rather than an error.
        assertNull(DialogUtil.checkSubscriptionEnded(activity, null))
    }
}
