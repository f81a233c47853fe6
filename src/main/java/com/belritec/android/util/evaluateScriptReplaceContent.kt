/*
 * Runs the page's replaceContent script, passing content as an escaped JSON string literal.
 */
package com.belritec.android.util

import android.webkit.WebView
import org.json.JSONObject

fun evaluateScriptReplaceContent(view: WebView,id: String, content: String) {
    view.evaluateJavascript("javascript: replaceContent(\"" + id + "\", " +
            JSONObject.quote(content) + ");", null)
}
