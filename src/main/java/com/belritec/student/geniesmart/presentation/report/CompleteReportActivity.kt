/*
 * Shows a report page in a full-screen WebView. Callers open it through instantiate with a URL,
 * and onCreate reads that URL back from the intent extra and loads it with JavaScript enabled. For
 * dev URLs it also installs a WebViewClient that answers basic-auth challenges with credentials
 * from ApiKeyUtil.
 */
package com.belritec.student.geniesmart.presentation.report

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.util.ApiKeyUtil
import com.belritec.student.geniesmart.databinding.ActivityCompleteReportBinding

class CompleteReportActivity : CoreBaseActivity() {

    companion object {
        private const val PARAM_URL = "param_url"

        /**
         * Puts the URL under PARAM_URL in an explicit intent and starts it from the given context,
         * so callers never see the intent or add their own extras.
         */
        fun instantiate(context: Context, url: String) {
            Intent(context, CompleteReportActivity::class.java).apply {
                putExtra(PARAM_URL, url)
                context.startActivity(this)
            }
        }
    }

    /**
     * Assigned first thing in onCreate; reading it before then throws.
     */
    private lateinit var binding: ActivityCompleteReportBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompleteReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar's left icon closes the screen outright instead of stepping back through the
        // WebView's history.
        binding.toolbar.leftIcon.setOnClickListener { finish() }

        // A missing extra becomes an empty string, so the host checks below never see null, though
        // loadUrl still receives that empty string.
        val url = intent.getStringExtra(PARAM_URL).orEmpty()

        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.setJavaScriptCanOpenWindowsAutomatically(true)
            loadUrl(url)
        }

        // Dev pages sit behind HTTP basic auth
        if (url.contains("dev.learnapp.example")) {
            // The client is set only for matching URLs. Once set, only basic-auth challenges from
            // the report URL's own host, when that host is a dev host, get the credentials; others
            // get the default handling.
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onReceivedHttpAuthRequest(
                    view: WebView?,
                    handler: HttpAuthHandler?,
                    host: String?,
                    realm: String?
                ) {
                    // The URL's host is parsed again on every challenge; for example, a challenge
                    // from another host while a dev page is loaded goes to super, which by default
                    // cancels it.
                    if (host != null && host == Uri.parse(url).host && host.contains("dev.learnapp.example")) {
                        handler?.proceed("learnapp", ApiKeyUtil.getDevWebKey())
                    } else {
                        super.onReceivedHttpAuthRequest(view, handler, host, realm)
                    }
                }
            }
        }
    }
}
