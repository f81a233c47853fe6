package com.belritec.android.util

import android.content.Context
import android.webkit.JavascriptInterface

/**
 * Java to JavaScript interface.
 * Instantiate the interface and set the context
 */
internal class WebAppInterface(private val onFin: KotlinQuestionUtil.Companion.OnFinishMathJaxListener?, private val mContext: Context) {

    /**
     * Called from the web page when MathJax has finished rendering
     */
    @JavascriptInterface
    fun onFinishMathjax() {
        if (onFin != null)
            onFin.onFinishMathjax()

    }
}
