/*
 * Exposes methods to JavaScript running in a WebView, which can call only those marked
 * @JavascriptInterface.
 */
package com.belritec.android.util

import android.content.Context
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import android.widget.Toast

class KotlinQuestionJavascriptUtil constructor(context: Context, inflater: LayoutInflater) {
    private var mContext: Context? = context
    private var mLayoutInflater: LayoutInflater? = inflater

    /**
     * Callable from page script, this shows a short toast using the context given at construction.
     */
    @JavascriptInterface
    fun test() {
        Toast.makeText(mContext, "Test message", Toast.LENGTH_SHORT).show()
    }

    @JavascriptInterface
    fun zoomImage(imgUrl: String?) {
    }
}
