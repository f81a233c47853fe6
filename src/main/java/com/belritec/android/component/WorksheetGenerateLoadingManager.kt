/*
 * Shows a non-cancelable loading dialog with a looping pencil animation and an optional study tip,
 * and disables every view under a page container while it is up. A caller starts with one of the
 * showLoading methods. It then either calls finishLoading to swap the spinner for the result
 * button, or calls finishLoadingButError to swap in an error panel with up to three buttons.
 * Dismissing the dialog, directly or through hideLoading, clears the result button listener and
 * re-enables the page. The enableLoading flag is shared between the show guard, the animation loop
 * and the dismiss path.
 */
package com.belritec.android.component

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.belritec.android.R
import com.belritec.android.model.StudyTipResponse
import com.belritec.android.model.StudyTipsStorage
import com.belritec.android.util.KotlinAppUtil
import com.belritec.android.util.KotlinQuestionJavascriptUtil
import com.belritec.android.util.TextUtil
import com.lorlalin.jlatexmath.MathView

import timber.log.Timber

/**
 * The context must be a non-null Activity, because the constructor casts it to one to inflate the
 * layout and showLoadingDialog later checks isFinishing on it.
 */
class WorksheetGenerateLoadingManager(context: Context?, pageContent: ViewGroup?) {
    private val studyTip: MathView
    private var context: Context? = null
    private var loadingDialog: Dialog? = null
    private val loading: ImageView
    private var avd: AnimatedVectorDrawableCompat? = null
    /**
     * While true, the animation restarts itself each time it ends; setting it false lets the
     * current cycle finish and then stop.
     */
    private var enableLoading = false
    private val resultButton: Button
    private val header: TextView
    private val mainPanel: View
    private val errorPanel: View
    private val stringTipColor: String
    private var pageContent: ViewGroup? = null

    init {
        this.context = context
        val builder = AlertDialog.Builder(context)
        val inflater = (context as Activity).layoutInflater
        val loading = inflater.inflate(R.layout.worksheet_loading_dialog, null)
        avd = AnimatedVectorDrawableCompat.create(context, R.drawable.pencil_loading)
        this.loading = loading.findViewById(R.id.pb_loading)
        this.loading.setImageDrawable(avd)
        // Loop the pencil animation while loading is enabled
        avd?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                if (this@WorksheetGenerateLoadingManager.enableLoading) this@WorksheetGenerateLoadingManager.avd?.start()
            }
        })
        KotlinQuestionJavascriptUtil(context, context.layoutInflater)

        studyTip = loading.findViewById<MathView>(R.id.mv_study_tip).apply {
            this.setVerticalScrollBarEnabled(false)
            this.setHorizontalScrollBarEnabled(false)
        }
        header = loading.findViewById(R.id.tip_header)
        resultButton = loading.findViewById(R.id.view_result)
        // The ARGB color is masked down to its RGB part for use in CSS, so 0xFF3366CC becomes
        // 0x3366CC and is formatted as "#3366CC".
        stringTipColor = String.format("#%06X", ContextCompat.getColor(context, R.color.accent_secondary) and 0xffffff)
        builder.setView(loading)
        builder.setCancelable(false)
        // The listener is removed on every dismiss, so registerButtonBehaviour must be called
        // again before the next show if the button should act.
        builder.setOnDismissListener {
            resultButton.setOnClickListener(null)
            stopLoadingAnimation()
        }
        val alertDialog = builder.create()
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingDialog = alertDialog
        mainPanel = loading.findViewById(R.id.main_panel)
        errorPanel = loading.findViewById(R.id.message_panel)
        this.pageContent = pageContent
    }

    /**
     * The steps run in a set order: both panels and the spinner are forced to the loading state
     * first, and enableLoading is set before showLoadingDialog, which refuses to show while the
     * flag is false.
     */
    fun showLoading() {
        toggleLoadingPanel(true)
        toggleButtonLoading(true)
        pageContent?.let { setEnablePage(it, false) }
        enableLoading = true
        showLoadingDialog()
    }

    /**
     * Tip views are always hidden first, so a null tip, or one with an empty title and
     * description, shows the dialog without a tip. A non-null tip must carry a subjectId, or the
     * !! throws. With title "A" and description "B", describe becomes titleHtml("A") + "<br>" +
     * descriptionHtml("B").
     */
    fun showLoadingUsingTip(tip: StudyTipResponse?) {
        hideTipView()
        tip?.let {
            val tipTitle = it.tipTitle
            val tipDescription = it.tipDescription
            with(header) {
                text = String.format(context.getString(R.string.tip), TextUtil.generateStudyTipsHeader(it.subjectId!!, context))
                visibility = View.VISIBLE
            }

            var describe = ""
            tipTitle?.let { if (it.isNotEmpty()) describe += titleHtml(it) }
            tipDescription?.let {
                if (it.isNotEmpty()) {
                    if (describe.isNotEmpty()) describe += "<br>"
                    describe += descriptionHtml(it)
                }
            }
            if (describe.isNotEmpty()) {
                with(studyTip) {
                    setContent(titleHtml(describe))
                    visibility = View.VISIBLE
                }
            }
        }
        showLoading()
    }

    fun showLoadingUsingSubjectId(subjectId: String?) {
        // Whatever the storage returns for this subject, null included, is passed straight to
        // showLoadingUsingTip.
        showLoadingUsingTip(StudyTipsStorage.instance.requestTip(subjectId))
    }

    /**
     * Returns this so the call can be chained after construction or after a show call.
     */
    fun registerButtonBehaviour(buttonText: String, callback: () -> Unit): WorksheetGenerateLoadingManager {
        resultButton.text = buttonText

        resultButton.setOnClickListener { callback() }
        return this
    }

    /**
     * The listener can only fire while the dialog is cancelable, which happens after finishLoading
     * has been called.
     */
    fun registerCancelListener(onCancel: DialogInterface.OnCancelListener?) {
        loadingDialog?.setOnCancelListener(onCancel)
    }

    /**
     * A zero delay dismisses at once. Any other value posts the dismiss through a Handler bound to
     * the calling thread's Looper, so it must be called from a thread that has one, such as the
     * main thread.
     */
    fun hideLoading(sleep: Long = 500) {
        if (sleep == 0L) {
            loadingDialog?.dismiss()
        } else {
            Handler().postDelayed({ loadingDialog?.dismiss() }, sleep)
        }
    }

    /**
     * After a showLoading call the spinner is visible, so the non-forced toggle hides it and shows
     * the result button.
     */
    fun finishLoading() {
        loadingDialog?.setCancelable(true)
        toggleButtonLoading()
        stopLoadingAnimation()
    }

    fun finishLoadingButError(
        message: String?,
        negativeMessage: String? = null,
        negativeAction: (() -> Unit)? = null,
        positiveMessage: String? = null,
        positiveAction: (() -> Unit)? = null,
        neutralMessage: String? = null,
        neutralAction: (() -> Unit)? = null
    ) {
        // The panel is toggled before finishLoading, so studyTip is cleared and the error panel is
        // shown while the spinner is swapped for the result button.
        toggleLoadingPanel()
        adjustWindowPosition()
        finishLoading()

        with(errorPanel) {
            findViewById<TextView>(R.id.mp_1_message).text = message ?: ""
            findViewById<Button>(R.id.negative).apply {
                text = negativeMessage ?: ""
                // actions is true only when negativeAction is non-null. In that case the button
                // runs the action and is shown; otherwise it just dismisses the dialog and stays
                // invisible.
                val actions = negativeAction?.let { nPA -> this.setOnClickListener {nPA.invoke()} !=null } ?: false
                if (!actions) {
                    this.setOnClickListener { hideLoading(0) }
                }
                this.visibility = if(actions) View.VISIBLE else View.INVISIBLE
            }
            findViewById<Button>(R.id.positive).apply {
                text = positiveMessage ?: ""
                val actions = positiveAction?.let { pA -> this.setOnClickListener { pA.invoke() } != null } ?: false
                if (!actions) {
                    this.setOnClickListener { hideLoading(0) }
                }
                this.visibility =  if(actions) View.VISIBLE else View.INVISIBLE
            }
            findViewById<Button>(R.id.neutral).apply {
                text = neutralMessage?: ""
                val actions = neutralAction?.let { nA -> this.setOnClickListener { nA.invoke() } != null } ?: false
                if (!actions) {
                    this.setOnClickListener { hideLoading(0) }
                }
                this.visibility =  if(actions) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    fun finishLoadingButErrorWithRetry(context: Context, message: String?, retryAction: (() -> Unit)? = null) {
        // Retry dismisses the dialog before running retryAction, so the action can call a
        // showLoading method again. No negative action is given, so that button stays hidden.
        finishLoadingButError(message?:"", positiveAction = {
                hideLoading(0)
                retryAction?.invoke()
            }, positiveMessage = context.getString(R.string.action_retry),
            neutralMessage = context.getString(R.string.action_dismiss), neutralAction = { hideLoading(0) }
        )
    }

    private fun hideTipView() {
        with(header) {
            visibility = View.INVISIBLE
        }
        with(studyTip) {
            visibility = View.INVISIBLE
        }
    }

    /**
     * Only clears the loop flag and re-enables the page; the dialog stays open.
     */
    private fun stopLoadingAnimation() {
        enableLoading = false
        pageContent?.let { setEnablePage(it, true) }
    }

    /**
     * A failure to show, for example when the window can no longer be attached, is only logged at
     * debug level, and the page then stays disabled until stopLoadingAnimation runs.
     */
    private fun showLoadingDialog() {
        loadingDialog?.setCancelable(false)
        try {
            context?.let {
                if (enableLoading && loadingDialog != null && !(it as Activity).isFinishing) {
                    loadingDialog?.show()
                    adjustWindowPosition()
                    avd?.start()
                }
            }
        } catch (e: Exception) {
            Timber.d(e.localizedMessage)
        }
    }

    /**
     * With forceLoad the spinner is always shown. Without it, the spinner and result button flip,
     * but only from the spinner-visible state; any other state leads back to the spinner.
     */
    private fun toggleButtonLoading(forceLoad: Boolean = false) {
        if (loading.visibility == View.VISIBLE && !forceLoad) {
            loading.visibility = View.INVISIBLE
            resultButton.visibility = View.VISIBLE
        } else {
            loading.visibility = View.VISIBLE
            resultButton.visibility = View.INVISIBLE
        }
    }

    /**
     * The non-forced path switches to the error panel only when the main panel is showing, and it
     * clears the study tip as it goes. Any other call shows the main panel.
     */
    private fun toggleLoadingPanel(forceLoad: Boolean = false) {
        if (mainPanel.visibility == View.VISIBLE && !forceLoad) {
            studyTip.clear()
            mainPanel.visibility = View.GONE
            errorPanel.visibility = View.VISIBLE
        } else {
            mainPanel.visibility = View.VISIBLE
            errorPanel.visibility = View.GONE
        }
    }

    private fun adjustWindowPosition() {
        val params = loadingDialog?.window?.attributes
        loadingDialog?.window?.setLayout(resolveDeviceWidth(params), WindowManager.LayoutParams.WRAP_CONTENT)
        loadingDialog?.window?.setGravity(Gravity.CENTER)
    }

    // The dialog always spans the full width; the device dimension is queried but not used
    private fun resolveDeviceWidth(attributes: WindowManager.LayoutParams?): Int {
        KotlinAppUtil.deviceDimension
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    /**
     * Renders the description right-aligned in the regular font at 16px, using the accent color
     * and font files loaded from the app's assets.
     */
    private fun descriptionHtml(content: String): String {
        return """<style type="text/css">
    @font-face { font-family: 'OpenSans-Bold'; src: url('file:///android_asset/fonts/OpenSans-Bold.ttf');}
    @font-face { font-family: 'OpenSans-Regular'; src: url('file:///android_asset/fonts/OpenSans-Regular.ttf');}
    @font-face { font-family: 'OpenSans-SemiBold'; src: url('file:///android_asset/fonts/OpenSans-SemiBold.ttf');}
    @font-face { font-family: 'OpenSans-Light'; src: url('file:///android_asset/fonts/OpenSans-Light.ttf');}
</style><div style="font-family:'OpenSans-Regular';font-size:16px;text-align:right;color:$stringTipColor">$content</div>
"""
    }

    /**
     * Same asset fonts as descriptionHtml, but semibold at 15px with default alignment.
     */
    private fun titleHtml(content: String): String {
        return """<style type="text/css">
    @font-face { font-family: 'OpenSans-Bold'; src: url('file:///android_asset/fonts/OpenSans-Bold.ttf');}
    @font-face { font-family: 'OpenSans-Regular'; src: url('file:///android_asset/fonts/OpenSans-Regular.ttf');}
    @font-face { font-family: 'OpenSans-SemiBold'; src: url('file:///android_asset/fonts/OpenSans-SemiBold.ttf');}
    @font-face { font-family: 'OpenSans-Light'; src: url('file:///android_asset/fonts/OpenSans-Light.ttf');}
</style><div style="font-family:'OpenSans-SemiBold';font-size:15px;color:$stringTipColor">$content</div>"""
    }

    /**
     * Walks the tree depth-first and sets the state on every descendant; the viewGroup passed in
     * is not changed itself.
     */
    private fun setEnablePage(viewGroup: ViewGroup?, bool: Boolean) {
        if (viewGroup != null) {
            for (index in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(index)
                if (child is ViewGroup) {
                    child.isEnabled = bool
                    setEnablePage(child, bool)
                } else child.isEnabled = bool
            }
        }
    }
}
