/*
 * Builds AlertDialogs for errors, messages, confirmations and custom views, plus a styled
 * one-button popup. Each show method except the popup first requires a non-null context that
 * KotlinViewUtil.isValidContext accepts. It then builds, shows and returns the dialog, and returns
 * null when that check fails. Exceptions thrown while building or showing are caught without
 * rethrow, so callers can get back null or a dialog that never showed. showCustomDialog lets
 * createCustomDialog do the building, and createCustomDialog only creates. hideDialog is the
 * matching close call.
 */
package com.belritec.android.component

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import timber.log.Timber
import com.belritec.android.R
import com.belritec.android.adapter.microservices.BaseViewHolder
import com.belritec.android.databinding.LayoutGenieaskPopUpBinding
import com.belritec.android.util.KotlinViewUtil
import com.belritec.android.util.TextUtil

/**
 * Helper class to create and show dialogs
 */
object DialogManager {

    /**
     * Shown in place of the caller's message when isConnectionError is true.
     */
    const val CONNECTION_ERROR_MESSAGE =
        "Unable to connect to server. Please check your internet connection and try again"
    
    /**
     * A dialog with no title. If positiveListener is null, the button reads "Dismiss" and finishes
     * the host, so the context must then be an Activity.
     */
    @JvmStatic
    fun showErrorDialog(
        context: Context?,
        message: String?,
        actionTitle: String?,
        positiveListener: DialogInterface.OnClickListener?,
        cancelable: Boolean
    ): Dialog? {
        var dialog: Dialog? = null
        if (context != null && KotlinViewUtil.isValidContext(context)) {
            try {
                val builder = AlertDialog.Builder(context).apply {
                    // A null message or null action title becomes an empty string rather than
                    // being left unset.
                    setMessage(message ?: "")
                    if (positiveListener != null) {
                        setPositiveButton(
                            actionTitle ?: "",
                            positiveListener
                        )
                    } else {
                        setPositiveButton("Dismiss") { _, _ ->
                            (context as Activity).finish()
                        }
                    }
                    // With false, the back key and taps outside do not close the dialog, so the
                    // button is the only way out.
                    setCancelable(cancelable)
                }


                dialog = builder.create()
                dialog.show()
            } catch (e: Exception) {

            }
        }
        return dialog
    }

    @JvmStatic
    @JvmOverloads
    fun showErrorDialog(
        context: Context?,
        title: String?,
        message: String?,
        actionTitle: String?,
        positiveListener: DialogInterface.OnClickListener?,
        cancelable: Boolean,
        isConnectionError: Boolean = false
    ): Dialog? {
        var dialog: Dialog? = null
        if (context != null && KotlinViewUtil.isValidContext(context)) {
            try {
                val builder = AlertDialog.Builder(context).apply {
                    // The title is set only when TextUtil reports it non-empty, so an empty title
                    // leaves no blank header.
                    if (!TextUtil.isEmpty(title)) {
                        setTitle(title)
                    }
                    // When isConnectionError is set, the fixed connection text replaces any
                    // message that was passed.
                    if (isConnectionError) {
                        setMessage(CONNECTION_ERROR_MESSAGE)
                    } else {
                        setMessage(message ?: "")
                    }
                    if (positiveListener != null) {
                        setPositiveButton(
                            actionTitle ?: "",
                            positiveListener
                        )
                    } else {
                        setPositiveButton("Exit") { _, _ ->
                            (context as Activity).finish()
                        }
                    }
                    setCancelable(cancelable)
                }

                dialog = builder.create()
                dialog.show()
            } catch (e: Exception) {

            }
        }
        return dialog
    }

    /**
     * A single-button message dialog. Unlike the error dialogs it has no finishing fallback, so a
     * null listener leaves a button that only closes the dialog.
     */
    @JvmStatic
    fun showMessageDialog(
        context: Context?,
        title: String?,
        message: String?,
        actionTitle: String?,
        actionListener: DialogInterface.OnClickListener?,
        cancelable: Boolean
    ): Dialog? {
        var dialog: Dialog? = null
        if (context != null && KotlinViewUtil.isValidContext(context)) {
            try {
                val builder = AlertDialog.Builder(context).apply {
                    if (!TextUtil.isEmpty(title)) {
                        setTitle(title)
                    }
                    setMessage(message ?: "")
                    setPositiveButton(actionTitle ?: "", actionListener)
                    setCancelable(cancelable)
                }
                dialog = builder.create()
                dialog.show()
            } catch (e: Exception) {

            }
        }
        return dialog
    }

    /**
     * A dialog with two buttons. It never calls setCancelable, so it keeps the builder's default,
     * where back and outside taps close it.
     */
    @JvmStatic
    fun showConfirmationDialog(
        context: Context?,
        title: String?,
        message: String?,
        positiveButton: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeButton: String?,
        negativeListener: DialogInterface.OnClickListener?
    ): Dialog? {
        var dialog: Dialog? = null
        if (context != null && KotlinViewUtil.isValidContext(context)) {
            try {
                val builder = AlertDialog.Builder(context).apply {
                    if (!TextUtil.isEmpty(title)) {
                        setTitle(title)
                    }
                    setMessage(message ?: "")
                    setPositiveButton(positiveButton ?: "", positiveListener)
                    setNegativeButton(negativeButton ?: "", negativeListener)
                }
                dialog = builder.create()
                dialog.show()
            } catch (e: Exception) {

            }
        }

        return dialog
    }

    /**
     * createCustomDialog returns null when contentView is null, and then nothing is shown and null
     * is returned.
     */
    @JvmStatic
    @JvmOverloads
    fun showCustomDialog(
        context: Context?,
        contentView: View?,
        title: String?,
        positiveAction: String?,
        positiveClickListener: DialogInterface.OnClickListener?,
        negativeAction: String?,
        negativeClickListener: DialogInterface.OnClickListener?,
        cancelable: Boolean = true
    ): Dialog? {
        var dialog: Dialog? = null
        if (context != null && KotlinViewUtil.isValidContext(context)) {
            try {
                dialog = createCustomDialog(
                    context,
                    contentView,
                    title,
                    positiveAction,
                    positiveClickListener,
                    negativeAction,
                    negativeClickListener,
                    cancelable
                )

                dialog?.show()
            } catch (e: Exception) {

            }
        }
        return dialog
    }

    /**
     * A popup built from an inflated layout with a title, body text and one primary button; the
     * secondary button is hidden. Unlike the other methods it skips the context check and the try
     * block, and it uses the framework AlertDialog.
     */
    @JvmStatic
    fun showNewUIUXPopup(
        context: Context,
        title: String?,
        message: String?,
        actionTitle: String?,
        actionListener: DialogInterface.OnClickListener?,
        cancelable: Boolean = true
    ): Dialog? {
        var permissionDialog: Dialog? = null
        val popUpBinding =
            LayoutGenieaskPopUpBinding.inflate(LayoutInflater.from(context), null, false)
        popUpBinding.apply {
            //setting title
            tvTitle.text = title
            // The fonts come from shared typefaces held on BaseViewHolder.
            tvTitle.typeface = BaseViewHolder.tfExtraBoldOpenSans

            //setting content
            tvContent.text = message
            tvContent.typeface = BaseViewHolder.tfRegOpenSans

            //setting button
            btnPrimary.setLabel(actionTitle)
            // The label's font is set through the child view tagged "label" inside the button; if
            // no such view exists, the ?. skips it.
            btnPrimary.findViewWithTag<TextView>("label")?.typeface =
                BaseViewHolder.tfSemiBoldOpenSans
            // The lambda reads permissionDialog when clicked, not when created. By then the create
            // call below has assigned it, so the listener gets the live dialog with
            // BUTTON_POSITIVE, and the dialog is then dismissed.
            btnPrimary.setOnClickListener {
                if (actionListener != null) {
                   actionListener.onClick(permissionDialog, DialogInterface.BUTTON_POSITIVE)
                }
                permissionDialog?.dismiss()
            }

            //hide secondary button
            btnSecondary.visibility = View.GONE
        }

        val builder = android.app.AlertDialog.Builder(context)
        builder.setView(popUpBinding.root)
        builder.setCancelable(cancelable)
        permissionDialog = builder.create()
        // A transparent window background means only the inflated layout's own background shows,
        // not the default dialog frame.
        permissionDialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.color.transparent
            )
        )

        permissionDialog.show()
        return permissionDialog
    }



    /**
     * Creates the dialog without showing it. It returns null when the context or the content view
     * is null, or when building throws, which is logged through Timber. A button is added only
     * when its label is non-null, whereas the show methods swap a null label for an empty string.
     */
    @JvmStatic
    @JvmOverloads
    fun createCustomDialog(
        context: Context?,
        contentView: View?,
        title: String?,
        positiveAction: String?,
        positiveClickListener: DialogInterface.OnClickListener?,
        negativeAction: String?,
        negativeClickListener: DialogInterface.OnClickListener?,
        cancelable: Boolean = true
    ): Dialog? {
        var dialog: AlertDialog? = null
        if (context != null && contentView != null) {
            try {
                val builder = AlertDialog.Builder(context)
                builder.setView(contentView)
                builder.setCancelable(cancelable)

                if (!TextUtil.isEmpty(title)) {
                    builder.setTitle(title)
                }

                if (positiveAction != null) {
                    builder.setPositiveButton(
                        positiveAction,
                        positiveClickListener
                    )
                }

                if (negativeAction != null) {
                    builder.setNegativeButton(
                        negativeAction,
                        negativeClickListener
                    )
                }

                dialog = builder.create()
            } catch (e: Exception) {
                e.localizedMessage
                Timber.d(e)
            }
        } else {
            Timber.d("createCustomDialog")
        }

        return dialog
    }

    /**
     * Dismisses only a dialog that is non-null and currently showing; anything else is left alone.
     */
    @JvmStatic
    fun hideDialog(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

}
