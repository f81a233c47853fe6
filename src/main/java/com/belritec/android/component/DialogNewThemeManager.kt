package com.belritec.android.component

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.belritec.android.R
import com.belritec.android.databinding.DialogCampaignBinding
import com.belritec.android.listener.OnCampaignDialogCheckChangeListener
import com.belritec.android.listener.OnExamResultDialogCheckChangeListener
import com.belritec.android.util.KotlinViewUtil

/**
 * Each show* function builds an AlertDialog from a custom layout, shows it and returns it. Every
 * button and close handler dismisses the dialog; action handlers then forward the click to the
 * caller's listener, except the exam-result handlers, which call first.
 */
object DialogNewThemeManager {

    //region QA functionality
    interface BaseUrlQASelected {
        /**
         * Callback that receives the selected base URL as a string.
         */
        fun onSelected(baseUrl: String)
    }
    //end region

    /**
     * This function is the generic function to load the new theme single message dialog with single button
     *
     * @param context Activity context
     * @param tittle Title of the dialog
     * @param message message for the dialog
     * @param actionButtonMessage require to set action message for the positive button
     * When click of button this dialog will be destroyed automatically
     * @param isCloseVisible close dialog button visibility option
     * @param listener callback for ActionButton and we can access the listener
     * @param negativeListener callback for close dialog button
     */
    @JvmStatic
    fun showNewThemeSingleDialog(context: Context,
                                 tittle: String,
                                 message: String,
                                 actionButtonMessage: String,
                                 isCloseVisible: Boolean? = false,
                                 listener: View.OnClickListener? = null,
                                 negativeListener: View.OnClickListener? = null,
    ): Dialog {
        // The null root means the layout's root layout_* attributes are not applied here. The
        // AlertDialog supplies the parent when setView is called.
        val inflater = LayoutInflater.from(context).inflate(R.layout.layout_new_message_dialog_2, null)

        val btnPositive = inflater.findViewById<TextView>(R.id.btn_positive)
        val imgClose = inflater.findViewById<View>(R.id.img_close)
        val txtTitle = inflater.findViewById<TextView>(R.id.txt_title)
        val txtMessage = inflater.findViewById<TextView>(R.id.txt_message)

        btnPositive.text = actionButtonMessage

        txtTitle.text = tittle
        txtMessage.text = message

        // isCloseVisible is nullable, and null is treated like false. INVISIBLE keeps the close
        // image's space in the layout, whereas GONE would collapse it.
        if (isCloseVisible == true) {
            imgClose.visibility = View.VISIBLE
        } else {
            imgClose.visibility = View.INVISIBLE
        }

        // An empty title collapses the title view entirely, and the message keeps its normal
        // position.
        if (tittle.isEmpty()) {
            txtTitle.visibility = View.GONE
        }

        val dialogBuilder = AlertDialog.Builder(context)
        // Cancelable means a back press can close the dialog without calling either listener. Only
        // the two views below route to callbacks.
        dialogBuilder.setView(inflater).setCancelable(true)

        val dialog = dialogBuilder.create()
        // Replaces the window's default dialog background with the R.color.transparent drawable.
        // If there is no window yet, the safe call skips this step.
        dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))

        // Listeners are attached after create() because the handlers need the dialog instance in
        // order to dismiss it.
        btnPositive.setOnClickListener {
            newThemeSingleClick(dialog, listener, it)
        }

        imgClose.setOnClickListener {
            newThemeSingleDismissClick(dialog, negativeListener, it)
        }

        // The dialog is already showing when returned. Callers use the return value only to
        // dismiss or inspect it.
        dialog.show()

        return dialog
    }

    /**
     * This function is the generic function to load the new theme single loading message dialog with image option
     *
     * @param context Activity context
     * @param content message for the dialog
     * @param localImg require to set the local Image
     * default set null values
     * @param urlImg require to set the Urlimage
     * default set null values
     */
    @JvmStatic
    fun showSimpleLoadingDialog(
        context: Context,
        content: String,
        localImg: Int? = null,
        urlImg: String? = null,
    ): Dialog {
        val inflater = LayoutInflater.from(context).inflate(R.layout.layout_new_message_loading_dialog, null)

        val ivLoading = inflater.findViewById<ImageView>(R.id.iv_loading)
        val txtMessage = inflater.findViewById<TextView>(R.id.txt_message)

        // localImg wins when both are given. urlImg is used only when localImg is null, and with
        // neither the image view is removed from the layout.
        if (null != localImg) {
            Glide.with(context).load(localImg).into(ivLoading)
        } else if (null != urlImg) {
            Glide.with(context).load(urlImg).into(ivLoading)
        } else {
            ivLoading.visibility = View.GONE
        }

        txtMessage.text = content

        val dialogBuilder = AlertDialog.Builder(context)
        // Not cancelable, so back press does not close it. The caller must keep the returned
        // dialog and call dismiss() itself.
        dialogBuilder.setView(inflater).setCancelable(false)

        val dialog: Dialog = dialogBuilder.create()
        dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))

        dialog.show()

        return dialog
    }

    /**
     * This function is the generic function to load the new theme single message dialog with single button
     *
     * @param context Activity context
     * @param tittle Title of the dialog
     * @param message message for the dialog
     * @param actionButtonMessage require to set action message for the positive button
     * When click of button this dialog will be destroyed automatically
     * @param listener callback for ActionButton and we can access the listener
     */
    @JvmStatic
    fun showSingleButtonDialog(
        context: Context,
        tittle: String,
        message: String,
        actionButtonMessage: String,
        listener: View.OnClickListener? = null,
    ): Dialog {
        // Same layout as showNewThemeSingleDialog, but the close image's visibility is left as the
        // layout defines it. Its click only dismisses, with no callback.
        val inflater = LayoutInflater.from(context).inflate(R.layout.layout_new_message_dialog_2, null)

        val btnPositive = inflater.findViewById<TextView>(R.id.btn_positive)
        val imgClose = inflater.findViewById<View>(R.id.img_close)
        val txtTitle = inflater.findViewById<TextView>(R.id.txt_title)
        val txtMessage = inflater.findViewById<TextView>(R.id.txt_message)

        btnPositive.text = actionButtonMessage

        txtTitle.text = tittle
        txtMessage.text = message

        if (tittle.isEmpty()) {
            txtTitle.visibility = View.GONE
        }

        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(inflater).setCancelable(true)

        val dialog = dialogBuilder.create()
        dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))

        btnPositive.setOnClickListener {
            singleButtonClick(dialog, listener, it)
        }

        imgClose.setOnClickListener {
            singleButtonDismiss(dialog, it)
        }

        dialog.show()

        return dialog
    }


    /**
     * This function is the generic function to load the new theme simple dialog with single button
     *
     * @param context Activity context
     * @param title Title of the dialog
     * @param content message for the dialog
     * @param positiveTitle dialog single button title
     * @param positiveListener onclick listener on dialog single button
     * @param cancelable flag to set dialog cancelable
     * @param isShowButtonClose flag to determine showing of close button
     */
    @JvmStatic
    fun showSimpleDialog(context: Context,
                         title: String,
                         content: String,
                         positiveTitle: String = "",
                         positiveListener: View.OnClickListener? = null,
                         cancelable: Boolean = true,
                         isShowButtonClose: Boolean = true,
    ): Dialog {
        // Reuses the two-button confirmation layout with the negative button hidden, so only one
        // action is offered.
        val inflater = LayoutInflater.from(context).inflate(R.layout.layout_new_message_confirmation_dialog, null)
        val btnPositive = inflater.findViewById<TextView>(R.id.btn_positive)
        val btnNegative = inflater.findViewById<TextView>(R.id.btn_negative)
        val imgClose = inflater.findViewById<View>(R.id.img_close)
        val txtTitle = inflater.findViewById<TextView>(R.id.txt_title)
        val txtMessage = inflater.findViewById<TextView>(R.id.txt_message)

        btnNegative.visibility = View.GONE
        // With the default empty positiveTitle, the button stays visible but shows no text.
        btnPositive.text = positiveTitle

        txtTitle.text = title
        txtMessage.text = content

        if (isShowButtonClose) {
            imgClose.visibility = View.VISIBLE
        } else {
            imgClose.visibility = View.INVISIBLE
        }

        if (title.isEmpty()) {
            txtTitle.visibility = View.GONE
        }

        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(inflater).setCancelable(cancelable)

        val dialog = dialogBuilder.create()
        dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))

        btnPositive.setOnClickListener {
            simpleClick(dialog, positiveListener, it)
        }

        // When the close image is hidden, no click handler is attached to it, so it cannot dismiss
        // the dialog.
        if (isShowButtonClose) {
            imgClose.setOnClickListener {
                simpleDismiss(dialog, it)
            }
        }

        dialog.show()

        return dialog
    }

    /**
     * This function is the generic function to load the new theme simple dialog with both button
     *
     * @param context Activity context
     * @param title Title of the dialog
     * @param content message for the dialog
     * @param password password
     * @param positiveListener onclick listener on dialog positive button
     * @param retrieveWs Title of on dialog button negative title
     * @param negativeListener onclick listener on dialog button negative
     * @param cancelable flag to set dialog cancelable
     */
    @JvmStatic
    fun showTwoOptionOnlineLessonDialog(
        context: Context,
        title: String,
        content: String,
        password: String,
        positiveListener: View.OnClickListener? = null,
        retrieveWs: String = "",
        negativeListener: View.OnClickListener? = null,
        cancelable: Boolean = true,
    ): Dialog {
        val inflater = LayoutInflater.from(context).inflate(R.layout.layout_new_message_online_list_dialog, null)
        val btnPositive = inflater.findViewById<TextView>(R.id.btn_view_online_lesson)
        val btnNegative = inflater.findViewById<TextView>(R.id.btn_retrieve_ws)
        val imgClose = inflater.findViewById<View>(R.id.img_close)
        val txtTitle = inflater.findViewById<TextView>(R.id.txt_title)
        val txtMessage = inflater.findViewById<TextView>(R.id.txt_message)
        val txtPassword = inflater.findViewById<TextView>(R.id.txt_password)

        // The join label always comes from resources. Unlike the negative button, the caller
        // cannot change it.
        btnPositive.text = context.getString(R.string.online_lesson_btn_join)
        btnNegative.text = retrieveWs
        txtTitle.text = title
        txtMessage.text = content
        // The password is shown as plain text in a TextView.
        txtPassword.text = password

        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(inflater).setCancelable(cancelable)

        val dialog = dialogBuilder.create()
        dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))

        // Each optional part is hidden when its string is exactly empty. Doing this after create()
        // but before show() means the first frame is drawn with the final layout.
        if (retrieveWs == "") {
            btnNegative.visibility = View.GONE
        }

        if (content == "") {
            txtMessage.visibility = View.GONE
        }

        if (password == "") {
            txtPassword.visibility = View.GONE
        }

        btnPositive.setOnClickListener {
            twoOptionOnlineLessonPositiveClick(dialog, positiveListener, it)
        }

        btnNegative.setOnClickListener {
            twoOptionOnlineLessonNegativeClick(dialog, negativeListener, it)
        }

        imgClose.setOnClickListener {
            twoOptionOnlineLessonDismiss(dialog, it)
        }

        dialog.show()

        return dialog
    }

    /**
     * This function is the generic function to load the new theme simple dialog with both button
     *
     * @param context Activity context
     * @param title Title of the dialog
     * @param content message for the dialog
     * @param positiveTitle Title of on dialog button positive title
     * @param positiveListener onclick listener on dialog button positive
     * @param negativeTitle Title of on dialog button negative title
     * @param negativeListener onclick listener on dialog button negative
     * @param cancelable flag to set dialog cancelable
     */
    @JvmStatic
    fun showTwoOptionSecondaryDialog(
        context: Context,
        title: String,
        content: String,
        positiveTitle: String = "",
        positiveListener: View.OnClickListener? = null,
        negativeTitle: String = "",
        negativeListener: View.OnClickListener? = null,
        cancelable: Boolean = true,
    ): Dialog {
        // Same flow as showTwoOptionDialog, but it inflates the secondary dialog layout.
        val inflater = LayoutInflater.from(context).inflate(R.layout.layout_new_message_secondary_dialog, null)
        val btnPositive = inflater.findViewById<TextView>(R.id.btn_positive)
        val btnNegative = inflater.findViewById<TextView>(R.id.btn_negative)
        val imgClose = inflater.findViewById<View>(R.id.img_close)
        val txtTitle = inflater.findViewById<TextView>(R.id.txt_title)
        val txtMessage = inflater.findViewById<TextView>(R.id.txt_message)

        btnPositive.text = positiveTitle
        btnNegative.text = negativeTitle
        txtTitle.text = title
        txtMessage.text = content

        if (title.isEmpty()) {
            txtTitle.visibility = View.GONE
        }

        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(inflater).setCancelable(cancelable)

        val dialog = dialogBuilder.create()
        dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))

        btnPositive.setOnClickListener {
            twoOptionSecondaryPositiveClick(dialog, positiveListener, it)
        }

        btnNegative.setOnClickListener {
            twoOptionSecondaryNegativeClick(dialog, negativeListener, it)
        }

        imgClose.setOnClickListener {
            twoOptionSecondaryDismiss(dialog, it)
        }

        dialog.show()

        return dialog
    }

    /**
     * This function is the generic function to load the new theme simple dialog with both button
     *
     * @param context Activity context
     * @param title Title of the dialog
     * @param content message for the dialog
     * @param positiveTitle Title of on dialog button positive title
     * @param positiveListener onclick listener on dialog button positive
     * @param negativeTitle Title of on dialog button negative title
     * @param negativeListener onclick listener on dialog button negative
     * @param cancelable flag to set dialog cancelable
     */
    @JvmStatic
    fun showTwoOptionDialog(
        context: Context,
        title: String,
        content: String,
        positiveTitle: String = "",
        positiveListener: View.OnClickListener? = null,
        negativeTitle: String = "",
        negativeListener: View.OnClickListener? = null,
        cancelable: Boolean = true,
    ): Dialog {
        // Both buttons stay visible even when their titles are empty. Only an empty title is
        // collapsed.
        val inflater = LayoutInflater.from(context).inflate(R.layout.layout_new_message_confirmation_dialog, null)
        val btnPositive = inflater.findViewById<TextView>(R.id.btn_positive)
        val btnNegative = inflater.findViewById<TextView>(R.id.btn_negative)
        val imgClose = inflater.findViewById<View>(R.id.img_close)
        val txtTitle = inflater.findViewById<TextView>(R.id.txt_title)
        val txtMessage = inflater.findViewById<TextView>(R.id.txt_message)

        btnPositive.text = positiveTitle
        btnNegative.text = negativeTitle
        txtTitle.text = title
        txtMessage.text = content

        if (title.isEmpty()) {
            txtTitle.visibility = View.GONE
        }

        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(inflater).setCancelable(cancelable)

        val dialog = dialogBuilder.create()
        dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))

        btnPositive.setOnClickListener {
            twoOptionPositiveClick(dialog, positiveListener, it)
        }

        btnNegative.setOnClickListener {
            // The negative button goes through twoOptionClick, which dismisses and then calls
            // negativeListener.
            twoOptionClick(dialog, negativeListener, it)
        }

        imgClose.setOnClickListener {
            twoOptionDismiss(dialog, it)
        }

        dialog.show()

        return dialog
    }


    /**
     * Returns the encourage to input exam result dialog
     * @param context: Activity context
     * @param userFullName: Name of user
     * @param onExamResultDialogCheckChangeListener: callback for notYet and Yes Button, and we can access value of checkbox here
     */
    @JvmStatic
    fun showPopUpEncourageUserInputExamResult(
        context: Context?,
        userFullName: String?,
        onExamResultDialogCheckChangeListener: OnExamResultDialogCheckChangeListener,
    ): Dialog? {
        var dialog: AlertDialog? = null
        // A null or rejected context returns null without inflating anything, so callers must
        // handle a null Dialog.
        if (context != null && KotlinViewUtil.isValidContext(context)) {
            try {
                // View.inflate with a null root behaves like the LayoutInflater calls above.
                val view: View = View.inflate(context, R.layout.dialog_encourage_input_exam, null)
                val tvWelcoming = view.findViewById<TextView>(R.id.tv_dialog_welcome)
                val checkBoxDontShow =
                    view.findViewById<CheckBox>(R.id.cb_dont_show)
                val btnYes = view.findViewById<TextView>(R.id.btn_yes_encourage_dialog)
                val btnNotYet = view.findViewById<TextView>(R.id.btn_no_encourage_dialog)
                val imbClose = view.findViewById<View>(R.id.imb_close)
                val encourageDialog = AlertDialog.Builder(context)
                    .setCancelable(true).setView(view).create()
                val myWindow: Window? = encourageDialog.window
                myWindow?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))
                if (!userFullName.isNullOrEmpty()) {
                    // Appends the name to whatever text the layout supplies, separated by a space.
                    // The view is freshly inflated on each call, so the name is never appended
                    // twice. A null or empty name leaves the layout text unchanged.
                    tvWelcoming.text = "${tvWelcoming.text} ${userFullName}"
                }
                imbClose.setOnClickListener {
                    examResultDismiss(encourageDialog, it)
                }
                btnYes.setOnClickListener {
                    examResultYesClick(onExamResultDialogCheckChangeListener, checkBoxDontShow, encourageDialog, it)
                }
                btnNotYet.setOnClickListener {
                    examResultNotYetClick(onExamResultDialogCheckChangeListener, checkBoxDontShow, encourageDialog, it)
                }
                encourageDialog.show()
                // Assigned only after show() returns, so any exception while inflating, binding or
                // showing leaves the result null and no half-built dialog reaches the caller.
                dialog = encourageDialog
            } catch (e: Exception) {
                // Ignored: no dialog is returned
            }
        }
        return dialog
    }

    /**
     * Shows the campaign pop-up: the banner's page in a web view. The page calls the "Android"
     * bridge for its "do not show again" box, its button to the destination, its size and its
     * close button.
     * @param content: the banner's HTML
     * @param listener: gets each of the page's calls on the main thread
     */
    @JvmStatic
    fun showCampaignPopup(
        context: Context?,
        content: String,
        listener: OnCampaignDialogCheckChangeListener,
    ): Dialog? {
        if (context == null || !KotlinViewUtil.isValidContext(context)) return null
        val binding = DialogCampaignBinding.inflate(LayoutInflater.from(context))
        val campaignDialog = AlertDialog.Builder(context).setCancelable(true).setView(binding.root).create()
        campaignDialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))
        binding.webViewPopup.settings.javaScriptEnabled = true
        binding.webViewPopup.addJavascriptInterface(CampaignPageBridge(binding.webViewPopup, campaignDialog, listener), "Android")
        binding.webViewPopup.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        campaignDialog.show()
        return campaignDialog
    }

    /**
     * The campaign page's calls, which come on the web view's own thread: each runs on the main
     * thread. The destination and close buttons dismiss the pop-up before the listener runs.
     */
    private class CampaignPageBridge(
        private val webView: WebView,
        private val dialog: Dialog,
        private val listener: OnCampaignDialogCheckChangeListener,
    ) : OnCampaignDialogCheckChangeListener {
        @JavascriptInterface
        override fun onCampaignDoNotShowAgain(isShowed: Boolean) {
            webView.post { listener.onCampaignDoNotShowAgain(isShowed) }
        }

        @JavascriptInterface
        override fun onCampaignGotoDestination() {
            webView.post { dialog.dismiss(); listener.onCampaignGotoDestination() }
        }

        // The page's height in CSS pixels (dp) sizes the view; its width follows the dialog's.
        @JavascriptInterface
        override fun onCampaignWidthHeightContainerChanged(width: String, height: String) {
            webView.post {
                height.toFloatOrNull()?.let {
                    webView.layoutParams.height = (it * webView.resources.displayMetrics.density).toInt()
                    webView.requestLayout()
                }
                listener.onCampaignWidthHeightContainerChanged(width, height)
            }
        }

        @JavascriptInterface
        override fun onCampaignPopUpDismissed() {
            webView.post { dialog.dismiss(); listener.onCampaignPopUpDismissed() }
        }
    }

    /**
     * Dismiss comes first, then the callback, so a listener that opens another dialog does so
     * after this one has been dismissed. The View passed on is the clicked close image.
     */
    private fun newThemeSingleDismissClick(
        dialog: AlertDialog,
        listener: View.OnClickListener?,
        it: View,
    ) {
        dialog.dismiss()
        listener?.onClick(it)
    }

    /**
     * Close-only handler: it dismisses without notifying the caller.
     */
    private fun singleButtonDismiss(
        dialog: AlertDialog,
        it: View,
    ) {
        dialog.dismiss()
    }

    private fun singleButtonClick(
        dialog: AlertDialog,
        listener: View.OnClickListener?,
        it: View,
    ) {
        dialog.dismiss()
        listener?.onClick(it)
    }

    private fun simpleDismiss(
        dialog: AlertDialog,
        it: View,
    ) {
        dialog.dismiss()

    }

    private fun simpleClick(
        dialog: AlertDialog,
        positiveListener: View.OnClickListener?,
        it: View,
    ) {
        dialog.dismiss()
        positiveListener?.onClick(it)
    }

    private fun twoOptionOnlineLessonDismiss(
        dialog: AlertDialog,
        it: View,
    ) {
        dialog.dismiss()
    }

    private fun twoOptionOnlineLessonNegativeClick(
        dialog: AlertDialog,
        negativeListener: View.OnClickListener?,
        it: View,
    ) {
        dialog.dismiss()
        negativeListener?.onClick(it)
    }

    private fun twoOptionOnlineLessonPositiveClick(
        dialog: AlertDialog,
        positiveListener: View.OnClickListener?,
        it: View,
    ) {
        dialog.dismiss()
        positiveListener?.onClick(it)
    }

    private fun twoOptionSecondaryDismiss(
        dialog: AlertDialog,
        it: View,
    ) {
        dialog.dismiss()
    }

    private fun twoOptionSecondaryPositiveClick(
        dialog: AlertDialog,
        positiveListener: View.OnClickListener?,
        it: View,
    ) {
        dialog.dismiss()
        positiveListener?.onClick(it)
    }

    private fun twoOptionSecondaryNegativeClick(
        dialog: AlertDialog,
        negativeListener: View.OnClickListener?,
        it: View,
    ) {
        dialog.dismiss()
        negativeListener?.onClick(it)
    }

    private fun twoOptionDismiss(
        dialog: AlertDialog,
        it: View,
    ) {
        dialog.dismiss()
    }

    private fun twoOptionClick(
        dialog: AlertDialog,
        negativeListener: View.OnClickListener?,
        it: View,
    ) {
        dialog.dismiss()
        negativeListener?.onClick(it)
    }

    private fun twoOptionPositiveClick(
        dialog: AlertDialog,
        positiveListener: View.OnClickListener?,
        it: View,
    ) {
        dialog.dismiss()
        positiveListener?.onClick(it)
    }

    private fun examResultDismiss(
        dialog: AlertDialog,
        it: View,
    ) {
        dialog.dismiss()
    }

    /**
     * Unlike every other handler in this object, the listener runs before dismiss(), so
     * onYesClicked sees the dialog still showing, and the checkbox state is read at the moment of
     * the click.
     */
    private fun examResultYesClick(
        onExamResultDialogCheckChangeListener: OnExamResultDialogCheckChangeListener,
        checkBoxDontShow: CheckBox,
        dialog: AlertDialog,
        it: View,
    ) {
        onExamResultDialogCheckChangeListener.onYesClicked(checkBoxDontShow.isChecked)
        dialog.dismiss()
    }

    /**
     * Same order as examResultYesClick: the listener gets the checkbox state first and the dialog
     * is dismissed after it returns.
     */
    private fun examResultNotYetClick(
        onExamResultDialogCheckChangeListener: OnExamResultDialogCheckChangeListener,
        checkBoxDontShow: CheckBox,
        dialog: AlertDialog,
        it: View,
    ) {
        onExamResultDialogCheckChangeListener.onNotYetClicked(checkBoxDontShow.isChecked)
        dialog.dismiss()
    }

    private fun newThemeSingleClick(
        dialog: AlertDialog,
        listener: View.OnClickListener?,
        it: View,
    ) {
        dialog.dismiss()
        listener?.onClick(it)
    }
}
