/*
 * Builds and shows the popups for turning a class into a smart worksheet and back: an error popup
 * that lists the topics which failed, and two confirmation popups that put a name and a credit
 * cost into a format string. Each show call creates a new GBPopUp, wires its primary button to the
 * caller's callback, shows it and stores it in mPopup, so dismiss() closes only the most recent
 * one. The confirmation popups go into a loading, non-cancelable state before running onGenerate.
 */
package com.belritec.student.core.dialog.worksheet

import android.content.Context
import androidx.core.content.ContextCompat
import com.belritec.student.core.R
import com.belritec.student.core.view.GBPopUp

class Class2SmartDialogManager(private val context: Context) {

    /**
     * Replaced on every show call without closing the previous popup, so dismiss() reaches only
     * the one stored last.
     */
    private var mPopup: GBPopUp? = null

    fun dismiss() {
        mPopup?.dismiss()
    }

    /**
     * total defaults to 30 characters. topicName is split on commas with no trimming, so spaces
     * after commas count toward the limit, and a topic that crosses the limit is still shown in
     * full. For "Algebra,Geometry,Fractions,Decimals" the running counts are 7, 15, 24 and 32. All
     * four names are shown, joined by commas with core_and before the last, and no suffix is added
     * because the break happens at the last index.
     */
    fun showClassToSmartError(topicName: String, total: Int = 3 + 4 + 4 + 3 + 4 + 4 + 8, onTryAnother: (() -> Unit)? = null) {
        val list = topicName.split(",")

        var description = ""
        var count = 0
        var lastShownIndex = 0

        // Topics are shown until their combined length reaches the limit
        for ((index, s) in list.withIndex()) {
            count += s.length
            description += "<b>$s</b>"
            lastShownIndex = index

            if(count >= total) {
                break
            } else {
                // A comma follows every topic except the last two. The one before the last gets
                // the localized core_and word, and the last gets nothing.
                if (index < list.lastIndex - 1)
                    description += ", "
                else if (index == (list.lastIndex - 1))
                    description += " ${context.getString(R.string.core_and)} "
            }
        }

        // Appends core_and_more only when the limit stopped the loop early. For example, lengths
        // 20, 15 and 5 stop at index 1 of 2.
        if(count >= total && lastShownIndex != list.lastIndex)
            description += " ${context.getString(R.string.core_and_more)}"

        val popup = GBPopUp(
                context,
                ContextCompat.getDrawable(context, R.drawable.core_class_to_smart_failed_to_generate_worksheet),
                context.getString(R.string.core_c2s_error_title),
                context.getString(R.string.core_c2s_error_desc, description),
                context.getString(R.string.core_c2s_error_submit),
                context.getString(R.string.core_c2s_confirm_dismiss), true
        )

        popup.setOnPopUpPrimaryButtonAction {
            onTryAnother?.invoke()
        }

        popup.show()
        mPopup = popup
    }

    fun showClassConfirmation(className: String, credit: String, onGenerate: (() -> Unit)? = null) {
        val popup = GBPopUp(
                context,
                ContextCompat.getDrawable(context, R.drawable.core_class_to_smart_generate_worksheet),
                context.getString(R.string.core_c2s_confirm_title_gsm),
                context.getString(R.string.core_c2s_confirm_desc, className, credit),
                context.getString(R.string.core_c2s_confirm_submit),
                context.getString(R.string.core_c2s_confirm_dismiss), true
        )

        // Keeps the popup open after the primary press, so it stays up while onGenerate runs and
        // has to be closed through dismiss().
        popup.isDismissAfterPositive = false

        popup.setOnPopUpPrimaryButtonAction {
            lockAndRunClassConfirm(popup, onGenerate)
        }

        popup.show()
        mPopup = popup
    }

    fun showSmartConfirmation(worksheetName: String, credit: String, onGenerate: (() -> Unit)? = null) {
        val popup = GBPopUp(
                context,
                ContextCompat.getDrawable(context, R.drawable.core_smart_to_class_generate),
                context.getString(R.string.core_c2s_confirm_title_gsm),
                context.getString(R.string.core_c2s_confirm_desc, worksheetName, credit),
                context.getString(R.string.core_c2s_confirm_submit),
                context.getString(R.string.core_c2s_confirm_dismiss), true
        )

        popup.isDismissAfterPositive = false

        popup.setOnPopUpPrimaryButtonAction {
            lockAndRunSmartConfirm(popup, onGenerate)
        }

        popup.show()
        mPopup = popup
    }

    companion object {

        /**
         * Turns on loading and turns off cancelling before running the callback, so the user can't
         * close the popup while generation starts. A null callback only leaves the popup locked.
         */
        private fun lockAndRunClassConfirm(popup: GBPopUp, callback: (() -> Unit)? = null) {
            popup.isLoadingAnimation = true
            popup.setCancelable(false)

            invokeCallbackIfPresent(callback)
        }

        private fun lockAndRunSmartConfirm(popup: GBPopUp, callback: (() -> Unit)? = null) {
            popup.isLoadingAnimation = true
            popup.setCancelable(false)

            invokeCallbackIfPresent(callback)
        }

        private fun invokeCallbackIfPresent(callback: (() -> Unit)?) {
            if(callback != null) {
                callback.invoke()
            }
        }
    }
}
