/*
 * Starts the page's renderMathJaxAsync script without waiting for any result.
 */
package com.belritec.android.util

import android.webkit.WebView

fun renderMathJaxAsync(view: WebView) {
    view.evaluateJavascript("javascript: renderMathJaxAsync();", null)
}
