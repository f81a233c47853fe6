/*
 * Shows a non-cancelable progress dialog and disables every view under a page container, then
 * turns both back. showLoading disables the page at once but shows the dialog only 300 ms later,
 * and only if enableLoading is still true. A hideLoading call inside that gap therefore stops the
 * dialog from ever appearing. showLoadingWithoutDelay shows the dialog at once and leaves the page
 * as it is. The constructor casts the context to Activity to inflate the layout, so it needs an
 * Activity.
 */
package com.belritec.android.component

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import timber.log.Timber
import com.belritec.android.R
import com.belritec.android.util.KotlinViewUtil

class KotlinLoadingDialogManager(context: Context?, pageContent: ViewGroup?) {

    private var context: Context? = null
    private var pbLoading: ProgressBar? = null
    private var loadingDialog: Dialog? = null
    private var pageContent: ViewGroup? = null
    private var enableLoading = false

    /**
     * The dialog is built once here and reused by every later show.
     */
    init {
        this.context = context

        val loadingDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        val loadingDialogView = (context as Activity).layoutInflater.inflate(R.layout.loading_dialog, null)

        pbLoading = loadingDialogView.findViewById(R.id.pb_loading)
        setLoadingColor(context, R.color.accent_secondary)
        loadingDialogBuilder.setView(loadingDialogView)
        loadingDialogBuilder.setCancelable(false)
        loadingDialog = loadingDialogBuilder.create()
        this.pageContent = pageContent
    }

    /**
     * Recurses through the tree and gives each descendant the same flag. Views that were disabled
     * before showLoading therefore come back enabled after hideLoading.
     */
    private fun setEnablePage(group: ViewGroup?, enable: Boolean) {
        if (group != null) {
            val childCount = group.childCount
            for (index in 0 until childCount) {
                val view: View = group.getChildAt(index)
                if (view is ViewGroup) {
                    view.isEnabled = enable
                    setEnablePage(view, enable)
                } else {
                    view.isEnabled = enable
                }
            }
        }
    }

    private fun setLoadingColor(context: Context?, @ColorRes colorId: Int) {
        if (context != null && pbLoading != null) {
            pbLoading?.indeterminateDrawable?.let {
                // MULTIPLY tints the indeterminate drawable with the accent colour.
                it.setColorFilter(ContextCompat.getColor(context, colorId), PorterDuff.Mode.MULTIPLY)
            }
        }
    }

    private fun showLoadingDialog() {
        try {
            val context = context
            // This flag check is what lets an earlier hideLoading cancel a delayed show.
            if (context != null && enableLoading) {
                if (this.loadingDialog != null) {
                    // Showing is skipped while the Activity is finishing.
                    if (!(context as Activity).isFinishing) {
                        loadingDialog?.show()
                        // The window size is set after show(). The width is fixed at 140 dp and
                        // converted to pixels for the display, and the height wraps the content.
                        loadingDialog?.window!!.setLayout(
                            KotlinViewUtil.convertDpToPixel(
                                context,
                                140
                            ), ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.localizedMessage
            Timber.d(e)
        }
    }

    fun hideLoading() {
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
        // Clearing the flag also turns a pending delayed show into a no-op.
        enableLoading = false
        pageContent?.let {
            setEnablePage(it, true)
        }
    }

    fun showLoading() {
        pageContent?.let {
            setEnablePage(it, false)
        }
        enableLoading = true
        // A Handler made with no arguments binds to the calling thread's Looper, so this must be
        // called from a thread that has one, normally the main thread.
        Handler().postDelayed({ showLoadingDialog() }, 300L)
    }


    fun showLoadingWithoutDelay() {
        enableLoading = true
        showLoadingDialog()
    }
}
