/*
 * Groups static Android view helpers that Java can call through @JvmStatic: context checks,
 * toolbar setup, keyboard hiding, dp conversion, WebView configuration, PDF opening and screen
 * metrics. Most helpers stand alone, but setupUI relies on hideSoftKeyboard. configureWebView
 * wires a WebViewClient and a WebChromeClient that share one ProgressBar, so both page completion
 * and full progress hide it. setupActionBar needs a layout that contains R.id.toolbar and
 * R.id.toolbar_title. configureWebView should run before a URL is loaded so that its clients and
 * settings apply to that load.
 */
package com.belritec.android.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.belritec.android.R
import com.belritec.android.activity.WebViewActivity
import timber.log.Timber

class KotlinViewUtil {
    companion object {

        @JvmStatic
        fun isValidContext(context: Context?): Boolean {
            if (context == null) {
                return false
            } else if (context is Activity) {
                // An Activity that is destroyed or finishing counts as unusable, while any other
                // non-null Context, such as an Application, is accepted as it is.
                return !context.isDestroyed && !context.isFinishing
            } else {
                return true
            }
        }

        /**
         * Installs the layout's toolbar as the support action bar and sets its custom title view.
         * The back arrow, the margin changes and the right action text apply only when
         * isContainBack is true, so textAction is ignored otherwise. backgroundColor is a color
         * resource id resolved through ContextCompat, not a color value.
         */
        @JvmStatic
        fun setupActionBar(activity: AppCompatActivity, title: String, isContainBack: Boolean= false, isMainToolbar: Boolean = false, textAction: String? = null, backgroundColor: Int? = null) {
            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
            activity.setSupportActionBar(toolbar)

            backgroundColor?.let {
                toolbar.setBackgroundColor(ContextCompat.getColor(activity, it))
            }

            val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
            toolbarTitle.text = title
            if (isContainBack) {
                // This is non-null because setSupportActionBar was given the toolbar just above.
                val actionBar = activity.supportActionBar!!
                actionBar.setDisplayHomeAsUpEnabled(true)
                var layoutParams = toolbarTitle.layoutParams as RelativeLayout.LayoutParams
                // Zeroes only the left margin and keeps the other three; the cast throws unless
                // the title's parent is a RelativeLayout.
                layoutParams.setMargins(0, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
                toolbarTitle.layoutParams = layoutParams

                if (isMainToolbar) {
                    // Main toolbars look up layout_title from a different R class and zero its
                    // left margin in the same way, and they never show the right action text.
                    val layoutTitle = toolbar.findViewById<LinearLayout>(com.belritec.student.core.R.id.layout_title)
                    val layoutParams = layoutTitle.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
                    layoutTitle.layoutParams = layoutParams
                } else {
                    // The action text is shown only when TextUtil.isEmpty reports it non-empty;
                    // the ?: keeps the assignment non-null for the compiler.
                    if (!TextUtil.isEmpty(textAction)) {
                        val tvAction = toolbar.findViewById<TextView>(R.id.tv_action_right)
                        tvAction.visibility = View.VISIBLE
                        tvAction.text = textAction ?: ""
                    }
                }
            }
        }

        /**
         * Returns false only when getting or calling the input method service throws; a null view
         * skips the work and still returns true.
         */
        @JvmStatic
        fun hideSoftKeyboard(context: Context, view: View?): Boolean {
            view?.let {
                try {
                    val inputMethodManager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                } catch (e: Exception) {
                    return false
                }
            }
            return true
        }

        // Use this method if want to hide keyboard when touch outside the edit text area
        // When you start app, call method setupUI(View view, Activity activity)

        @JvmStatic
        @SuppressLint("ClickableViewAccessibility")
        fun setupUI(view: View, activity: Activity) {
            // EditText views get no listener, so touching them still brings up the keyboard, while
            // every other view hides it on ACTION_UP.
            if (view !is EditText) {
                view.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP) {
                        hideSoftKeyboard(activity, view)
                    }
                    // Returning false leaves the touch unconsumed, so the view's normal click and
                    // scroll handling still runs.
                    false
                }
            }

            if (view is ViewGroup) {
                // Recurses into every child so the whole tree passed in is covered; views added
                // later get no listener.
                for (index in 0..view.childCount - 1) {
                    val innerView = view.getChildAt((index))
                    setupUI(innerView, activity)
                }
            }
        }

        @JvmStatic
        fun convertDpToPixel(context: Context?, dpValue: Int): Int {
            // A null context yields 0 instead of throwing, and the product is truncated, e.g. 10
            // dp at density 2.625 gives 26.25 and returns 26.
            if (context == null) {
                return 0
            } else {
                val scale = context.resources.displayMetrics.density
                return (dpValue * scale).toInt()
            }
        }

        /**
         * Same as convertDpToPixel but without truncation, and the context must not be null: 10 dp
         * at density 2.625 returns 26.25f.
         */
        @JvmStatic
        fun convertDpToPixelFloat(context: Context, dpValue: Int): Float {
            val scale = context.resources.displayMetrics.density
            return dpValue * scale
        }

        @JvmStatic
        fun configureWebView(context: Context, webView: WebView, loading: ProgressBar) {
            // Tints the spinner's indeterminate drawable with the app's primary color using
            // MULTIPLY.
            loading.indeterminateDrawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.primary), PorterDuff.Mode.MULTIPLY)

            webView.webViewClient = object : WebViewClient() {
                // Hides the bar once the page finishes, separately from the 100 check in
                // onProgressChanged.
                override fun onPageFinished(view: WebView, url: String) {
                    loading.visibility = View.GONE
                    super.onPageFinished(view, url)

                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Any URL whose string contains http: or https: anywhere returns false, so the
                    // WebView loads it itself; only other schemes are handled here. A null request
                    // becomes the string null and falls through to the external-view branch.
                    if (!request?.url.toString().contains("http:") && !request?.url.toString().contains("https:")) {
                        if (request?.url.toString().contains("intent://")) {
                            try {
                                val intent = Intent.parseUri(request?.url.toString(), Intent.URI_INTENT_SCHEME)
                                if (intent != null) {
                                    // Forces the BROWSABLE category and clears the component and
                                    // selector, so the intent can reach only activities that
                                    // accept browsable intents rather than a named component.
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                    intent.component = null
                                    intent.selector = null
                                    val resolve = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                                    // When the parsed intent itself targets http or https and
                                    // carries browser_fallback_url, that URL loads inside this
                                    // WebView and nothing is launched.
                                    if (intent.scheme == "https" || intent.scheme == "http") {
                                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                        if (fallbackUrl != null) {
                                            view?.loadUrl(fallbackUrl)
                                            return true
                                        }
                                    }
                                    // If an activity resolves the intent, that activity is
                                    // started; otherwise the fallback URL, if there is one, opens
                                    // through ACTION_VIEW. Either way the load is reported as
                                    // handled.
                                    if (resolve != null) {
                                        context.startActivity(intent)
                                    } else {
                                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                        if (fallbackUrl != null) {
                                            val newIntent = Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl))
                                            context.startActivity(newIntent)
                                        }
                                    }
                                    return true
                                }

                            } catch (ex: Exception) {
                                Timber.e(ex)
                            }
                        } else {
                            // Other non-http schemes, such as mailto: or tel:, go straight to
                            // ACTION_VIEW; a failure to start is logged and the URL still counts
                            // as handled.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString()))
                            try {
                                context.startActivity(intent)
                            } catch (ex: Exception) {
                                Timber.e(ex)
                            }
                            return true;
                        }
                        // Reached only when intent parsing threw or gave null, so the WebView then
                        // tries the URL itself.
                        return false
                    } else {
                        return false
                    }
                }
            }

            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    loading.visibility = View.VISIBLE
                    // Scales progress by 100, e.g. 42 percent sets 4200, so how this displays
                    // depends on the bar's max.
                    loading.progress = newProgress * 100
                    // At 100 the bar is hidden again, so it stays visible only while progress is
                    // below 100.
                    if (newProgress == 100) {
                        loading.visibility = View.GONE
                    }
                }
            }

            webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
            // Enables JavaScript and DOM storage and lets pages use their viewport tag; history
            // and form data are then cleared so earlier entries do not carry over.
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.useWideViewPort = true
            webView.clearHistory()
            webView.clearFormData()

        }

        /**
         * Opens the URL with any app that handles application/pdf. If none resolves, it falls back
         * to WebViewActivity showing the document through the Google Docs viewer. NEW_TASK lets
         * the first intent start from a non-Activity context, but the fallback intent gets no such
         * flag here.
         */
        @JvmStatic
        fun handleViewPdf(context: Context, url: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setDataAndType(Uri.parse(url), "application/pdf")

            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                // Uri.encode escapes the whole URL, e.g. ? and & become %3F and %26, so it
                // survives as a single url parameter.
                val googleDocsUrl = "http://docs.google.com/viewer?url=${Uri.encode(url)}"
                val title = context.getString(R.string.app_name)
                context.startActivity(WebViewActivity.instantiate(context, title, googleDocsUrl))
            }
        }

        @JvmStatic
        fun getScreenDimension(context: Context): DisplayMetrics {
            val displayMetrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Reads the default display into a fresh DisplayMetrics, whose widthPixels and
            // heightPixels give the size in pixels.
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics
        }
    }
}
