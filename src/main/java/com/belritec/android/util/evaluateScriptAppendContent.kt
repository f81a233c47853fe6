/*
 * Runs the page's appendContent script in the WebView, ignoring its result.
 */
package com.belritec.android.util

import android.webkit.WebView
import org.json.JSONObject

fun evaluateScriptAppendContent(view: WebView, container: String, id: String, content: String) {

    // JSONObject.quote adds the quotes and escapes content.
    view.evaluateJavascript("javascript: appendContent(\"" + container + "\", " +
            "\"" + id + "\", " +
            JSONObject.quote(content) + ");", null)
}
