package com.belritec.android.util

import android.webkit.ValueCallback
import android.webkit.WebView

/**
 * Refresh question form and answer form WebView
 *
 * @param view WebView that showing question form
 */
fun renderMathJax(view: WebView, resultCallback: ValueCallback<String>?) {
    view.evaluateJavascript("javascript: renderMathJax();", resultCallback)
}
