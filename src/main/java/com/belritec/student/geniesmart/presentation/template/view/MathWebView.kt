/*
 * Renders question HTML in a WebView. It inserts generated markup into a template read from the
 * asset content/main.chtml, at the [content] marker, and loads the result as a data page, usually
 * after TextUtil.cleanMathJax. Whole pages come from setCompleteQuestion, setPreviewQuestion,
 * setContent or initHintStream. updateContent then swaps the body of a page that is already loaded
 * and re-runs MathJax. Page scripts call back through MathViewInterface, registered as "android",
 * which passes image taps, chat taps, height reports and MathJax completion to the one Listener
 * given to setListener.
 */
package com.belritec.student.geniesmart.presentation.template.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchItem
import com.belritec.student.geniesmart.data.store.remote.model.question.configuration.QuestionConfig
import com.belritec.student.geniesmart.util.FileUtil
import com.belritec.student.geniesmart.util.TextUtil
import com.belritec.student.geniesmart.util.htmlBuilder.QuestionCompleteHtmlUtil
import com.belritec.student.geniesmart.util.htmlBuilder.QuestionPreviewHtmlUtil
import io.realm.kotlin.query.RealmResults
import java.util.ArrayList
import java.util.LinkedHashMap

@SuppressLint("SetJavaScriptEnabled")
class MathWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr), View.OnTouchListener {

    /**
     * Callbacks for the hosting screen; only onSelectedImage has no default body, so every
     * implementer must supply it.
     */
    interface Listener {
        fun onStartSelection() {}
        fun onEndSelection() {}
        fun onSelectionChange(text: String?) {}
        fun onRefreshLayout(height: Int) {}
        fun onFinishLoad() {}
        fun onSelectedImage(url:String)
        fun onSelectedChat(partId: String) {}
    }

    companion object {
        /**
         * Marker in the template that each loader replaces with its content; String.replace swaps
         * every occurrence, not just the first.
         */
        private const val TAG_CONTENT = "[content]"
    }



    private var mSelectedText: String = ""
    /**
     * Template text fixed at construction; an unreadable asset leaves it empty, so later loads get
     * no surrounding markup.
     */
    private val mMainHtmlContent: String
    /**
     * Starts at the display density and then follows each zoom change reported through
     * onScaleChanged.
     */
    private var mScale = 1f
    private var mListener: Listener? = null



    init {
        val density = context.resources.displayMetrics.density
        mScale = density
        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
        }


        webViewClient = object : WebViewClient() {
            override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
                mScale = newScale
            }
        }


        webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Timber.d(consoleMessage.message())
                // Returning true marks the page's console output as handled once it has been sent
                // to Timber.
                return true
            }
        }

        // Hidden until setContent or initHintStream shows it; setCompleteQuestion and
        // setPreviewQuestion leave visibility unchanged.
        visibility = View.INVISIBLE

        val mainHtmlContent = FileUtil.readAssetFileAsString(context, "content/main.chtml")
        if (mainHtmlContent == null) {
            mMainHtmlContent = ""
        } else {
            mMainHtmlContent = mainHtmlContent

        }


        // Transparent, so the host's background shows behind the page.
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setCompleteQuestion(
        questions: RealmResults<QuestionEntity>?,
        worksheet: WorksheetEntity?,
        fullQuestionMaps: LinkedHashMap<String, List<QuestionEntity>>,
        config: QuestionConfig
    ) {
        // A null result set loads nothing and keeps whatever page is already showing.
        if(questions == null) return;
        val stringBuilder = StringBuilder()
        QuestionCompleteHtmlUtil(context, stringBuilder).buildContents(questions, fullQuestionMaps, worksheet, config)

        val html = mMainHtmlContent.replace(TAG_CONTENT, stringBuilder.toString())

        // Registered before the load so the new page can call window.android; WebView runs these
        // callbacks on its own background thread, not the main thread.
        addJavascriptInterface(MathViewInterface(), "android");
        CookieManager.getInstance().setAcceptCookie(true);

        loadDataWithBaseURL(null,TextUtil.cleanMathJax(html), "text/html", "utf-8", "auto:blank")
    }

    /**
     * set nội dung câu hỏi
     * */
    fun setContent(contentHtml: String) {
        visibility = View.VISIBLE;

        val html = mMainHtmlContent.replace(TAG_CONTENT, contentHtml)
        loadDataWithBaseURL(null,TextUtil.cleanMathJax(html), "text/html", "utf-8", "auto:blank")
    }


    /**
     * Loads the template with an empty body and no MathJax cleanup, so updateContent later has a
     * page to fill.
     */
    fun initHintStream() {
        visibility = View.VISIBLE;

        val html = mMainHtmlContent.replace(TAG_CONTENT, "")
        loadDataWithBaseURL(null, html, "text/html", "utf-8", "auto:blank")
    }

    fun setPreviewQuestion(subjectId: String, questions: ArrayList<QuestionBatchItem>) {
        val builder = StringBuilder()
        QuestionPreviewHtmlUtil(context, builder).buildContents(subjectId, questions)
        val html = mMainHtmlContent.replace(TAG_CONTENT, builder.toString())

        addJavascriptInterface(MathViewInterface(), "android");
        loadDataWithBaseURL(null,TextUtil.cleanMathJax(html), "text/html", "utf-8", "auto:blank")
    }


    fun updateContent(contentHtml: String) {
        Timber.d(TextUtil.cleanMathJax(contentHtml))

        // Double quotes become single quotes so the content can sit inside the double-quoted
        // JavaScript literal below; the cleanup runs after that swap.
        val contentText =  TextUtil.cleanMathJax(contentHtml.replace("\"","'"))
        // Replaces the whole body, template markup included, then asks MathJax to typeset it; this
        // needs an earlier page whose script defined MathJax.
        evaluateJavascript(
            "var text = \"$contentText\"; " +
                "document.body.innerHTML = text;" +
                " MathJax.typeset();",
            null
        )
    }

    override fun onTouch(view: View, motion: MotionEvent): Boolean {
        return false
    }

    fun updateUnreadGSGA(unreadCount: Int){}

    fun setListener(listener: Listener) {
        mListener = listener
    }

    /**
     * Bridge exposed to page scripts; each method forwards straight to the current listener and
     * does nothing when none is set.
     */
    inner class MathViewInterface {
        @JavascriptInterface
        fun onSelectedImage(url: String) {
           mListener?.onSelectedImage(url)
        }

        @JavascriptInterface
        fun onSelectedChat(partId: String) {
            mListener?.onSelectedChat(partId)
        }

        @JavascriptInterface
        fun refreshLayout(height: Int) {
            mListener?.onRefreshLayout(height)
        }

        @JavascriptInterface
        fun onFinishMathjax() {
            mListener?.onFinishLoad()
        }
    }


}
