/*
 * Builds the launch intent with WebViewActivity.instantiate and starts the screen. It checks that
 * the given URL loads with JavaScript on and the title appears in the BasicToolbar. It then calls
 * the installed WebViewClient directly with fake requests: a same-site link stays in the view
 * (false), while YouTube and mailto links are taken over (true). The mailto link must start a
 * chooser that wraps the mail intent.
 */
package com.belritec.android.activity

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.belritec.android.R
import com.belritec.student.core.view.toolbar.BasicToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The in-app web page: the screen under Robolectric. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebViewActivityTest {

    /**
     * A minimal main-frame GET request with a gesture, so each call to
     * shouldOverrideUrlLoading(WebView, WebResourceRequest) differs only by URL.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun thePageGivenLoadsUnderItsTitleAndBlockedOrMailLinksLeaveIt() {
        val intent = WebViewActivity.instantiate(RuntimeEnvironment.getApplication(), "Help centre", "https://helpdesk.example/hc")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)

        assertEquals("https://helpdesk.example/hc", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertEquals("Help centre", activity.findViewById<BasicToolbar>(R.id.toolbar).getLabel())

        val client = shadowOf(webView).webViewClient
        // false means the WebView loads the link itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://helpdesk.example/hc/2")))
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://www.youtube.com/watch?v=1")))
        assertTrue(client.shouldOverrideUrlLoading(webView, request("mailto:help@example.com")))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser's EXTRA_INTENT holds the mail intent, whose data string is the original
        // mailto URI.
        assertEquals("mailto:help@example.com", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.dataString)
    }
}
