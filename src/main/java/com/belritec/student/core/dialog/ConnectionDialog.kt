/*
 * A full-width popup, 48dp tall, that shows the inflated connection layout dropped down below an
 * anchor view. The height and the top offset are given in dp and converted with the context kept
 * by the constructor.
 */
package com.belritec.student.core.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import com.belritec.student.core.databinding.CoreConnectionLayoutBinding
import com.belritec.student.core.util.dp

class ConnectionDialog : PopupWindow {

  val context: Context
  private var binding: CoreConnectionLayoutBinding

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    this.context = context
    binding = CoreConnectionLayoutBinding.inflate(LayoutInflater.from(context))
    contentView = binding.root
    width = WindowManager.LayoutParams.MATCH_PARENT
    height = 48.dp(context)
  }

  fun show(root: View, marginTop: Int) {
    // Calls made while the popup is already showing do nothing; a marginTop of 8 places it 8dp
    // below the anchor.
    if (isShowing) return
    showAsDropDown(root, 0, marginTop.dp(context))
  }
}
