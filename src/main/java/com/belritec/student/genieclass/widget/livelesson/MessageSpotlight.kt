/*
 * Displays a highlighted chat message with the sender's name and its content, in either a
 * line-limited MINIMAL view or an expanded FULL_SIZE view. Changing name, content or showMode
 * repaints the view through updateUi, which also decides whether the underlined read more link
 * appears. The link and the close button only forward taps to listener, so the owner must change
 * showMode itself.
 */
package com.belritec.student.genieclass.widget.livelesson

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.LayoutMessageSpotlightBinding
import com.belritec.student.genieclass.utils.isEllipsized

class MessageSpotlight
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

  private var maxLinesForMinimalView = 1
  private val binding: LayoutMessageSpotlightBinding =
      LayoutMessageSpotlightBinding.inflate(LayoutInflater.from(context), this, true)

  interface OnSpotlightAction {
    fun readMore()
    fun closeReadMore()
  }

  enum class ShowMode {
    MINIMAL, FULL_SIZE
  }

  var listener: OnSpotlightAction? = null

  var name: String = "Student Name"
    set(value) {
      field = value
      updateUi()
    }

  var content: String = "Content of the chat"
    set(value) {
      field = value
      updateUi()
    }

  var showMode: ShowMode = ShowMode.MINIMAL
    set(value) {
      field = value
      updateUi()
    }

  init {
    // Reads maxLinesInMinimalMode before the first updateUi, so MINIMAL starts with the
    // attribute's limit. A missing attribute yields 0, which replaces the field's default of 1.
    // The array is recycled even if reading throws.
    val array =
        context.theme.obtainStyledAttributes(attrs, R.styleable.MessageSpotlight, 0, 0)
    try {
      maxLinesForMinimalView =
          array.getInteger(R.styleable.MessageSpotlight_maxLinesInMinimalMode, 0)
    } finally {
      array.recycle()
    }

    binding.txtReadMore.paintFlags = binding.txtReadMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    binding.txtReadMore.isVisible = false
    updateUi()

    binding.txtReadMore.setOnClickListener { listener?.readMore() }
    binding.btnClose.setOnClickListener { listener?.closeReadMore() }
  }

  private fun updateUi() {
    binding.txtName.text = name
    binding.txtContent.text = content
    binding.txtContent.maxLines =
        if (showMode == ShowMode.MINIMAL) {
          maxLinesForMinimalView
        } else {
          // In FULL_SIZE the limit rises to 1000 lines, so long content normally lays out
          // unclipped and the posted check hides the read more link.
          1000
        }
    binding.btnClose.isVisible = showMode == ShowMode.FULL_SIZE
    // Ellipsis state is only known after the text has been laid out
    binding.txtContent.post {
      binding.txtReadMore.isVisible = binding.txtContent.isEllipsized()
    }
  }

  public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // Catches ellipsis that appears in a later layout pass, such as after a width change. This
    // check only turns the link on; hiding it is left to the posted check in updateUi.
    if (showMode == ShowMode.MINIMAL
        && binding.txtContent.isEllipsized()
        && binding.txtReadMore.visibility == View.GONE) {
      binding.txtReadMore.isVisible = true
    }
  }
}
