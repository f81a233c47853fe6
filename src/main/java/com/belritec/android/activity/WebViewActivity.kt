/*
 * Shows a web page in a WebView, with its toolbar title and starting address taken from intent
 * extras set by instantiate or openView. onCreate inflates the binding and then runs initView
 * before initEvents, so both work on views that already exist. A custom WebViewClient hides the
 * progress bar when a page finishes. It refuses http and https links whose text contains certain
 * host fragments, and sends mailto links to a chooser of apps.
 */
package com.belritec.android.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.belritec.android.databinding.ActivityWebViewBinding
import com.belritec.android.util.KotlinViewUtil
import com.belritec.student.core.activity.base.CoreBaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("SetJavaScriptEnabled")
class WebViewActivity : CoreBaseActivity() {

    private lateinit var binding: ActivityWebViewBinding

    companion object {
        const val PARAM_WEB_VIEW_TITLE = "param_web_view_title"
        const val PARAM_WEB_VIEW_URL = "param_web_view_url"

        /**
         * Sets both extras on the launch intent, and openView only passes the result to
         * startActivity.
         */
        @JvmStatic
        fun instantiate(context: Context, webTitle: String, webUrl: String): Intent {
            val myIntent =
                Intent(context, WebViewActivity::class.java).putExtra(PARAM_WEB_VIEW_TITLE, webTitle)
            myIntent.putExtra(PARAM_WEB_VIEW_URL, webUrl)
            return myIntent
        }

        @JvmStatic
        fun openView(context: Context, webTitle: String, webUrl: String) {
            context.startActivity(instantiate(context,webTitle,webUrl))
        }
    }

    private fun initEvents() {
        binding.toolbar.leftIcon.setOnClickListener { onBackPressed() }
    }

    private fun initView() {
        // A missing title extra gives an empty label rather than null.
        binding.toolbar.setLabel(intent?.getStringExtra(PARAM_WEB_VIEW_TITLE) ?: "")
        KotlinViewUtil.configureWebView(this, binding.webView, binding.pbView)
        val url = intent?.getStringExtra(PARAM_WEB_VIEW_URL)
        // Without a URL extra nothing is loaded, and JavaScript is not switched on here.
        if (url != null) {
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.isVerticalScrollBarEnabled = true
            binding.webView.loadUrl(url)
        }
        // This is assigned after configureWebView, so it replaces any WebViewClient that call may
        // have set.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.pbView.visibility = View.GONE
            }

            // Blocks a few external hosts and opens mailto links in a mail app chooser.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.toString()?.let { s ->
                    if (s.startsWith("http:") || s.startsWith("https:")) {
                        if (s.contains("youtube") || s.contains("atlassian.com") || s.contains("google.com")) {
                            Toast.makeText(this@WebViewActivity, "You cannot access this link", Toast.LENGTH_SHORT).show()
                            return true
                        } else {
                            return false
                        }
                    } else if (MailTo.isMailTo(s)) {
                        val intent = Intent(android.content.Intent.ACTION_SENDTO).apply {
                            data = Uri.parse(s)
                        }
                        startActivity(Intent.createChooser(intent, "Choose apps"))
                        // Returning true means the WebView loads no page for a mailto link, so
                        // onPageFinished does not run; the bar is hidden here after 500 ms
                        // instead.
                        lifecycleScope.launch {
                            delay(500L)
                            binding.pbView.visibility = View.GONE
                        }
                        return true
                    }
                }
                // Null requests and other schemes end here and are left to the WebView.
                return false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initEvents()
    }

    /**
     * Consumes every menu item by returning true, but only the home item goes back.
     */
    override fun onOptionsItemSelected(item: MenuItem) = true.also { if (item.itemId == android.R.id.home) onBackPressed() }
}
