/*
 * Builds PerformanceReportWebViewActivity with no extras, then checks the toolbar title and the
 * page its web view loaded.
 */
package com.belritec.android.activity

import android.webkit.WebView
import android.widget.TextView
import com.belritec.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The performance-report help opens: its layout holds the toolbar that KotlinViewUtil.setupActionBar looks up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PerformanceReportWebViewActivityTest {

    @Test
    fun theHelpOpensUnderItsTitleAndLoadsTheArticle() {
        val activity = Robolectric.buildActivity(PerformanceReportWebViewActivity::class.java).setup().get()

        assertEquals("Performance Report", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val page = shadowOf(activity.findViewById<WebView>(R.id.performance_report_webView_content)).lastLoadedUrl
        // substringBefore compares only what precedes "/servicedesk", so the article path may
        // vary. If that marker is absent, the whole URL is compared instead.
        assertEquals("https://support-portal.example", page.substringBefore("/servicedesk"))
    }
}
