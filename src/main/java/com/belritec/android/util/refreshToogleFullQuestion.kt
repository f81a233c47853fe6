package com.belritec.android.util

import android.webkit.ValueCallback
import android.webkit.WebView

/**
 * Refresh full question WebView
 *
 * @param view WebView that showing question form
 */
fun refreshToogleFullQuestion(view: WebView, resultCallback: ValueCallback<String>?) {
    view.evaluateJavascript("javascript: refreshToogleState();", resultCallback)

}
