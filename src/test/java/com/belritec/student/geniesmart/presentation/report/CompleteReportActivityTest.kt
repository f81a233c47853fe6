/*
 * Starts the report screen the way a caller would, through instantiate from another activity. It
 * then builds the screen from the intent that Robolectric recorded and checks the web view's
 * loaded URL and JavaScript setting.
 */
package com.belritec.student.geniesmart.presentation.report

import android.app.Activity
import android.webkit.WebView
import com.belritec.student.geniesmart.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The worksheet report page: instantiate opens the screen on the report's address, which its
 * web view loads with JavaScript on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompleteReportActivityTest {

    @Test
    fun opensOnTheReportAddressAndLoadsIt() {
        val review = Robolectric.buildActivity(Activity::class.java).setup().get()
        CompleteReportActivity.instantiate(review, "https://developer.studyhub.example/report/1041")
        // nextStartedActivity is the intent that instantiate started. Building the activity from
        // it gives the screen the same extras a real launch would carry.
        val report = Robolectric.buildActivity(CompleteReportActivity::class.java, shadowOf(review).nextStartedActivity).setup().get()
        val web = report.findViewById<WebView>(R.id.web_view)
        // The URL given to loadUrl must be exactly the one passed to instantiate.
        assertEquals("https://developer.studyhub.example/report/1041", shadowOf(web).lastLoadedUrl)
        assertEquals(true, web.settings.javaScriptEnabled)
    }
}
