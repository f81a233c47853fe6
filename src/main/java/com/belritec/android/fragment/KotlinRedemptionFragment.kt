/*
 * Loads a remote page into a WebView and sends the API key, the saved user's uid and a timestamp
 * as request headers. onCreateView inflates and keeps rootView. onActivityCreated runs afterwards
 * and calls initContent, which needs that view to find the progress bar and WebView. The host can
 * call triggerGoBack to step back through the WebView history before handling back itself.
 */
package com.belritec.android.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.belritec.android.R
import com.belritec.android.api.ConnectionUtil
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.util.KotlinGoogleAnalyticsUtil
import com.belritec.android.util.KotlinViewUtil
import java.util.HashMap
import kotlin.jvm.JvmStatic

class KotlinRedemptionFragment : Fragment() {

    private var rootView: View? = null

    private var bubbleWebView : WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun initContent() {
        // With no connection nothing loads and bubbleWebView stays null, so triggerGoBack returns
        // false.
        if (!ConnectionUtil.isInternetConnected(context, false)) return
        val context_ = context ?: return

        rootView?.let {
            // The current time in milliseconds gives each load a different cache header value.
            val cache = KotlinDateUtil.getUnixTimestampMillis().toString()

            val headers: HashMap<String, String> = HashMap()
            // Missing values are sent as empty strings rather than leaving the header out.
            headers["api-key"] = BelritecApplication.belritecApiKey ?: ""
            headers["uid"] = KotlinUserPreferencesManager.getSavedUserData(context_)?.userUid ?: ""
            headers["cache"] = cache

            val bubbleProgressBar = it.findViewById<ProgressBar>(R.id.redemption_progressBar_loading)
            val bubbleWebView_ = it.findViewById<WebView>(R.id.redemption_webView_content)
            KotlinViewUtil.configureWebView(requireContext(), bubbleWebView_, bubbleProgressBar)
            // The hardware layer type is set before JavaScript is enabled and the page is loaded.
            bubbleWebView_.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            bubbleWebView_.settings.javaScriptEnabled = true
            bubbleWebView_.loadUrl("https://api.example/api/misc/redemption_page", headers)
            // The WebView is kept only after a load has started, so back navigation works only for
            // pages opened here.
            bubbleWebView = bubbleWebView_
        }
    }

    fun triggerGoBack() : Boolean {
        // Comparing to true treats a null WebView as having no history.
        if (bubbleWebView?.canGoBack() == true) {
            bubbleWebView?.goBack()
            return true
        }
        return false
    }


    // region Lifecycle Methods
    // ------------------------------------------------------------------------------

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initContent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_kotlin_redemption, container, false)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // A screen view is sent on every onStart, including a return from the background.
        KotlinGoogleAnalyticsUtil.sendScreenView(activity, "Bubbles")
    }

    // endregion


    // Companion Objects =============================================================================================================

    companion object {
        @JvmStatic
        fun newInstance(): KotlinRedemptionFragment {
            val args = Bundle()
            val fragment = KotlinRedemptionFragment().apply {
                arguments = args
            }
            return fragment
        }
    }

}
