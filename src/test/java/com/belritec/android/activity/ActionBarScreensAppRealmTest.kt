/*
 * Opens three activities with Robolectric and checks that each one shows its title string in
 * toolbar_title. The weekly progress test also goes online and expects a retry dialog when its
 * page fails to load. A @Before step clears the active network, so every test starts offline
 * unless it sets a network itself.
 */
package com.belritec.android.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.belritec.android.R
import com.belritec.student.genieclass.testutil.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The exam results list, the bubbles page and the weekly progress open in the app: their layouts
 * hold the toolbar and toolbar_title that KotlinViewUtil.setupActionBar looks up.
 */
@RunWith(RobolectricTestRunner::class)
class ActionBarScreensAppRealmTest {

    /**
     * This is a getter, so each use takes the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun offline() {
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
    }

    /**
     * Reads the toolbar_title text that each screen's expected title string is compared with.
     */
    private fun title(activity: Activity) = activity.findViewById<TextView>(R.id.toolbar_title).text.toString()

    @Test
    fun theExamResultsListOpensUnderItsTitle() {
        val activity = Robolectric.buildActivity(ExamResultActivity::class.java).setup().get()

        assertEquals(app.getString(R.string.title_exam_result), title(activity))
    }

    @Test
    fun theBubblesPageOpensUnderItsTitle() {
        val activity = Robolectric.buildActivity(BubblesActivity::class.java).setup().get()

        assertEquals(app.getString(R.string.title_bubbles), title(activity))
    }

    @Test
    fun theWeeklyProgressOnlineWhoseAddressCannotBeFetchedOffersRetry() {
        // A connected Wi-Fi network replaces the null one that offline() set, so the page tries to
        // fetch its address.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true))
        // Online, but the main server's host (an .example name) does not resolve here, so the page address is not fetched
        val activity = Robolectric.buildActivity(WeeklyProgressActivity::class.java).setup().get()
        // The dialog does not appear at once, so the test waits until ShadowDialog reports one
        // before reading it.
        awaitMain { ShadowDialog.getLatestDialog() != null }

        assertEquals(app.getString(R.string.title_weekly_progress), title(activity))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The positive button must carry the retry label.
        assertEquals(app.getString(R.string.action_retry), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
    }
}
