/*
 * Message dialog built from the dialog_simple layout: constructor texts fill the title, body and
 * buttons, and clicks and dismissal are forwarded to the mutable listener. Only the close button
 * dismisses the dialog by itself; the positive and negative buttons leave dismissal to the
 * listener.
 */
package com.belritec.student.core.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belritec.student.core.R

open class SimpleDialog(
  context: Context,
  cancelable: Boolean = true,
  title: String = "",
  content: String = "",
  positiveButton: String = "",
  negativeButton: String = "",
  var listener: OnDialogAction? = null
) : Dialog(context) {
  private val txtTitle: TextView
  private val txtContent: TextView
  private val btnPositive: TextView
  private val btnNegative: TextView
  private val btnClose: ImageView

  init {
    setContentView(R.layout.dialog_simple)
    window?.apply {
      setLayout(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    setCancelable(cancelable)
    // One flag controls both back-press cancelling and outside-touch cancelling.
    setCanceledOnTouchOutside(cancelable)

    // The !! makes construction throw if the layout lacks any of these ids.
    txtTitle = findViewById<TextView>(R.id.txt_title)!!
    txtContent = findViewById<TextView>(R.id.txt_content)!!
    btnPositive = findViewById<TextView>(R.id.btn_positive)!!
    btnNegative = findViewById<TextView>(R.id.btn_negative)!!
    btnClose = findViewById<ImageView>(R.id.btn_close)!!

    txtTitle.text = title
    txtContent.text = content

    // An empty positiveButton falls back to the core_action_okay string resource.
    val positiveText = if (positiveButton.isEmpty()) context.getString(R.string.core_action_okay) else positiveButton
    btnPositive.text = positiveText
    // An empty negativeButton hides that button as GONE, so it takes no layout space.
    if (negativeButton.isEmpty()) {
      btnNegative.visibility = View.GONE
    } else {
      btnNegative.visibility = View.VISIBLE
      btnNegative.text = negativeButton
    }

    // The listener is read at click time, so assigning it after construction still takes effect.
    btnPositive.setOnClickListener { listener?.onPositiveButtonClick() }
    btnNegative.setOnClickListener { listener?.onNegativeButtonClick() }
    btnClose.setOnClickListener {
      listener?.onCloseButtonClick()
      dismiss()
    }

    // Runs for every way the dialog is dismissed, including after the close button's own callback.
    setOnDismissListener { listener?.onDismiss() }
  }

  interface OnDialogAction {
    fun onDismiss()
    fun onPositiveButtonClick()
    fun onNegativeButtonClick()
    fun onCloseButtonClick()
  }
}
