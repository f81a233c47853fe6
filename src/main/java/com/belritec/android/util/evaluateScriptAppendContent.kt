package com.belritec.android.util

import android.webkit.WebView

fun evaluateScriptAppendContent(view: WebView, container: String, id: String, content: String) {

    view.evaluateJavascript("javascript: appendContent(\"" + container + "\", " +
            "\"" + id + "\", " +
            "\"" + content + "\");", null)
}
