package com.belritec.android.util

import android.webkit.WebView

fun evaluateScriptReplaceContent(view: WebView,id: String, content: String) {
    view.evaluateJavascript("javascript: replaceContent(\"" + id + "\", " +
            "\"" + content + "\");", null)
}
