/*
 * Shows GenieAskTrialUserIntroductionDialog twice on one activity. Back must dismiss it without
 * setting KotlinAppPreferencesManager's trial-popup flag. The action button must dismiss it and
 * set the flag. The order matters, because the flag has to be checked as still false before the
 * second dialog's button sets it.
 */
package com.belritec.android.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.belritec.android.R
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The GenieAsk trial-user introduction: only its action button records the pop-up as shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GenieAskTrialUserIntroductionDialogTest {

    @Test
    fun backClosesItForNowAndTheButtonClosesItForGood() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The dialog takes both the activity and its supportFragmentManager.
        val first = GenieAskTrialUserIntroductionDialog(activity, activity.supportFragmentManager).apply { show() }
        first.onBackPressed()
        assertFalse(first.isShowing)
        // Back only dismisses, so the pop-up would be offered again later.
        assertFalse(KotlinAppPreferencesManager.isTrailUserPopupShowed(activity))

        val again = GenieAskTrialUserIntroductionDialog(activity, activity.supportFragmentManager).apply { show() }
        // A click on btnActionDialog alone both dismisses the dialog and records it as shown.
        again.findViewById<View>(R.id.btnActionDialog).performClick()
        assertFalse(again.isShowing)
        assertTrue(KotlinAppPreferencesManager.isTrailUserPopupShowed(activity))
    }
}
