package com.belritec.student.core.activity

import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.belritec.student.core.R
import com.belritec.student.core.account.UserSession
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.databinding.ActivityBubbleStoreBinding
import com.belritec.student.core.util.ApiKeyUtil
import com.belritec.student.core.util.DateTimeUtil
import timber.log.Timber

class BubbleStoreActivity : CoreBaseActivity() {
    private lateinit var binding: ActivityBubbleStoreBinding

    /**
     * Page address and header names that initContent uses to build the request.
     */
    companion object {
        const val URL_BUBBLES = "https://developer.learnapp.example/api/misc/redemption_page"
        const val PARAM_APIKEY = "api-key"
        const val PARAM_UID = "uid"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBubbleStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initEvent()
        initContent()
    }

    private fun initData() {
    }

    private fun initEvent() {
        binding.toolbar.leftIcon.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Only the home button finishes the activity, but true is returned for every item, so every
     * item counts as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }

    private fun configureWebView() {
        // set up progress bar
        binding.progressBar.indeterminateDrawable.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.apricot_orange
                ), PorterDuff.Mode.MULTIPLY
            )
        )

        val webView = binding.webviewContent
        // set webViewClient
        webView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the URL itself. Returning false lets
            // it load the URL.
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // When request is null, the chained toString yields the text "null", so control
                // falls through to the final ACTION_VIEW branch.
                if (request?.url.toString().startsWith("http:") || request?.url.toString()
                        .startsWith("https:")
                ) {
                    // A web link containing either blocked substring is refused with a toast. Any
                    // other web link is loaded in place.
                    return if (request?.url.toString().contains("youtube") ||  request?.url.toString().contains("atlassian.com")) {
                        Toast.makeText(
                            this@BubbleStoreActivity,
                            "You cannot access this link",
                            Toast.LENGTH_SHORT
                        ).show()
                        true
                    } else {
                        false
                    }
                } else if (request?.url.toString().startsWith("intent://")) {
                    try {
                        // Parses the full intent: URI, including its extras. A null result returns
                        // false and leaves the URL to the WebView.
                        val intent = Intent.parseUri(request?.url.toString(), Intent.URI_INTENT_SCHEME)
                            ?: return false
                        // Adding CATEGORY_BROWSABLE and clearing the component and selector means
                        // only activities that accept browsable links can match. The page cannot
                        // aim the intent at a specific component.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null

                        val packageManager = webView.context.packageManager
                        // The result is null when no activity can handle the intent as a default
                        // action.
                        val info = packageManager.resolveActivity(
                            intent, PackageManager.MATCH_DEFAULT_ONLY
                        )
                        // An intent whose own scheme is http or https, and which carries a
                        // browser_fallback_url, loads that fallback inside this WebView and
                        // launches nothing.
                        if (intent.scheme == "https" || intent.scheme == "http") {
                            val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                            if (fallbackUrl != null) {
                                view?.loadUrl(fallbackUrl)
                                return true
                            }
                        }
                        if (info != null) {
                            // This is reached only when resolveActivity found a handler. Without a
                            // handler and without a fallback, nothing opens, but true is still
                            // returned.
                            webView.context.startActivity(intent)
                        } else {
                            // With no matching activity, the fallback, if the link has one,
                            // opens via ACTION_VIEW.
                            val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                            if (fallbackUrl != null) {
                                val marketIntent =
                                    Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl))
                                webView.context.startActivity(marketIntent)
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                        // Any failure while parsing or launching returns false, so the WebView
                        // tries the URL itself.
                        return false
                    }
                } else {
                    try {
                        // Other schemes, such as mailto: or tel:, are handed to the system. If
                        // nothing can open them, a toast appears instead of a crash.
                        val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(request?.url.toString()))
                        webView.context.startActivity(viewIntent)
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@BubbleStoreActivity,
                            "Your doesn't have application in your device to open: " + e.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // Every branch that reaches this line has handled the link outside the WebView or
                // refused it, so the WebView does not load it.
                return true
            }

            // This runs for every completed page load, including later navigations, and each time
            // it hides the bar and sets RESULT_OK again.
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
                // pass result to the calling activity
                setResult(RESULT_OK)
                super.onPageFinished(view, url)
            }
        }

        // set webChromeClient
        webView.webChromeClient = object : WebChromeClient() {
            // Keeps the bar visible while loading is under way and hides it once progress reaches
            // 100.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = newProgress * 100
                if (newProgress == 100) binding.progressBar.visibility = View.GONE
            }
        }

        // set webSettings
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Set enable javascript
        webView.settings.javaScriptEnabled = true
        // Set enable localstorage
        webView.settings.domStorageEnabled = true
        // Set wide view port
        webView.settings.useWideViewPort = true
        // clear history & form data cache
        webView.clearHistory()
        webView.clearFormData()
    }

    /**
     * configureWebView runs first so that the clients and settings are in place before loadUrl
     * starts the request.
     */
    private fun initContent() {
        // setup webview
        configureWebView()

        // load request API
        val headers: MutableMap<String, String> = HashMap()
        headers[PARAM_APIKEY] = ApiKeyUtil.getGbApiKey() // Set the authentication token.
        // The uid header is always present, even when the session has no uid.
        val uid = UserSession(this).uid
        headers[PARAM_UID] = uid ?: ""
        val timestamp = DateTimeUtil().getUnixTimestampMillis()
        // The current time in milliseconds makes this header differ on every load.
        headers["cache"] = timestamp.toString()
        binding.webviewContent.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webviewContent.settings.javaScriptEnabled = true
        // These headers go only with this initial request. Later navigations inside the page do
        // not carry them.
        binding.webviewContent.loadUrl(URL_BUBBLES, headers)
    }
}
