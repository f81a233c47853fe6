/*
 * Shows a coloured banner at the top of a live lesson for a fixed set of notices. Assigning
 * infoType fills in the text, toggles the close icon and the underlined dismiss link, and sets the
 * tint. Taps are forwarded to callback: the whole banner acts as close, and the link acts as
 * dismiss.
 */
package com.belritec.student.genieclass.widget.livelesson

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.belritec.student.core.R
import com.belritec.student.genieclass.databinding.LayoutErrorInfoBinding

class LiveLessonTopInfo
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

  private var binding: LayoutErrorInfoBinding =
      LayoutErrorInfoBinding.inflate(LayoutInflater.from(context), this, true)

  enum class InfoType {
    FAILED_SEND_MSG, WEAK_CONNECTION, REFRESH_CLASS, OTHERS
  }

  interface Callback {
    fun onDismissButtonAction()
    fun onCloseButtonAction()
  }

  var callback: Callback? = null

  // Neither flag's initial value reaches the views, since initializers skip setters; the layout's
  // own visibility applies until infoType is assigned.
  private var isCloseIconVisible = true
    set(value) {
      field = value
      binding.ivError.isVisible = value
    }

  private var isDismissButtonVisible = false
    set(value) {
      field = value
      binding.txtDismiss.isVisible = value
    }

  // The default FAILED_SEND_MSG is only applied once it is assigned, because the initializer does
  // not run updateContent.
  var infoType: InfoType = InfoType.FAILED_SEND_MSG
    set(value) {
      field = value
      updateContent()
    }

  // updateContent overwrites this text, so set infoType first and errorText after it to show a
  // custom message.
  var errorText: String = ""
    set(value) {
      field = value
      binding.txtErrorMsg.text = value
    }

  init {
    binding.txtDismiss.paintFlags = binding.txtDismiss.paintFlags or Paint.UNDERLINE_TEXT_FLAG

    binding.root.setOnClickListener { callback?.onCloseButtonAction() }
    // The link has its own click listener, so tapping it fires only onDismissButtonAction, not the
    // banner's close action.
    binding.txtDismiss.setOnClickListener { callback?.onDismissButtonAction() }
  }

  private fun updateContent() {
    // OTHERS falls into the empty else branch, which leaves the previous text, visibility and tint
    // unchanged.
    when (infoType) {
      InfoType.FAILED_SEND_MSG -> {
        errorText = "Message failed to send."
        isCloseIconVisible = true
        isDismissButtonVisible = false
        binding.root.setBackgroundTintList(
            ContextCompat.getColorStateList(context, R.color.alert_error_chili))
      }
      InfoType.WEAK_CONNECTION -> {
        errorText =
            "Weak connection. The stream will resume automatically when the connection improves."
        isCloseIconVisible = false
        isDismissButtonVisible = true
        binding.root.setBackgroundTintList(
            ContextCompat.getColorStateList(context, R.color.alert_error_chili))
      }
      InfoType.REFRESH_CLASS -> {
        errorText = "Class reloaded."
        isDismissButtonVisible = true
        isCloseIconVisible = false
        binding.root.setBackgroundTintList(
            ContextCompat.getColorStateList(
                binding.root.context, R.color.alert_celebratory_leaf))
      }
      else -> {}
    }
  }
}
