package com.belritec.android.activity

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import com.belritec.android.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The exam results list and the bubbles page open in the app: their layouts hold the toolbar
 * and toolbar_title that KotlinViewUtil.setupActionBar looks up.
 */
@RunWith(RobolectricTestRunner::class)
class ActionBarScreensAppRealmTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun offline() {
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
    }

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
}
