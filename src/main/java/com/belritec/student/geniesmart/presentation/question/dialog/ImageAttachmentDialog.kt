/*
 * Shows a bottom sheet offering two ways to attach an image, camera or gallery, built in code on
 * top of a shared template layout. The init block fills the sheet top to bottom: title, 12dp gap,
 * camera row, gallery row, 16dp gap. Each row closes the sheet and then passes the choice to the
 * listener registered with setListener. The dialog also forwards onSelectedQuestion to that
 * listener.
 */
package com.belritec.student.geniesmart.presentation.question.dialog

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.belritec.student.core.R
import com.belritec.student.core.databinding.DialogBottomTemplateBinding
import com.belritec.student.core.util.dp
import com.belritec.student.core.view.template.LinearParam
import com.belritec.student.geniesmart.presentation.question.listener.OnQuestionListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ImageAttachmentDialog(context: Context) : BottomSheetDialog(context, R.style.CoreBottomSheetDialog),
    OnQuestionListener {
    /**
     * Stays null until setListener is called. Every callback uses a safe call, so a tap before
     * then only closes the sheet.
     */
    private var mListener: OnQuestionListener? = null

    /**
     * Views added later go after the template's own children, in the order the init block adds
     * them.
     */
    private val binding = DialogBottomTemplateBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)

        // Opens fully expanded, so both rows are visible without dragging the sheet up.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The template's list is unused here, and GONE removes it from the layout so it leaves no
        // blank space.
        binding.recyclerview.visibility = View.GONE

        binding.tvTitle.let {
            it.text = context.getString(com.belritec.student.geniesmart.R.string.gsm_worksheet_attachment)
            it.setTextColor(ContextCompat.getColor(context, R.color.neutral_eraser))
        }

        val spaceView = View(context).apply {
            layoutParams = LinearParam(MATCH_PARENT, 12.dp(context))
        }
        binding.root.addView(spaceView)

        // The order of the addButton calls sets the on-screen order of the rows.
        addButton(R.drawable.core_camera, com.belritec.student.geniesmart.R.string.gsm_worksheet_camera_attachment,
            View.OnClickListener {
                // The sheet is dismissed before the callback, so it is already closing when the
                // camera or gallery flow starts.
                dismiss()
                mListener?.onOpenCamera()
            }
        )
        addButton(com.belritec.student.geniesmart.R.drawable.ic_gsm_gallery,
            com.belritec.student.geniesmart.R.string.gsm_worksheet_gallery_attachment,
            View.OnClickListener {
                dismiss()
                mListener?.onOpenGallery()
            }
        )

        val bottomSpaceView = View(context).apply {
            layoutParams = LinearParam(MATCH_PARENT, 16.dp(context))
        }
        binding.root.addView(bottomSpaceView)
    }

    /**
     * Builds one full-width clickable row: a 20dp-high tinted icon, then a label 12dp to its
     * right, with 16dp side padding and 12dp vertical padding.
     */
    private fun addButton(@DrawableRes drawableRef: Int, @StringRes stringRef: Int, onClickListener: View.OnClickListener) {
        binding.root.addView(
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                val _layoutParams = LinearParam(MATCH_PARENT, WRAP_CONTENT)
                layoutParams = _layoutParams
                gravity = Gravity.CENTER_VERTICAL
                setPadding(16.dp(context), 12.dp(context), 16.dp(context), 12.dp(context))
                setOnClickListener(onClickListener)
                addView(
                    ImageView(context).apply {
                        layoutParams = LinearParam(WRAP_CONTENT, 20.dp(context))

                        setColorFilter(ContextCompat.getColor(context, R.color.neutral_pencil))
                        setImageDrawable(ContextCompat.getDrawable(context, drawableRef))
                    }
                )
                addView(
                    TextView(context).apply {
                        LinearParam(WRAP_CONTENT, WRAP_CONTENT).let {
                            it.setMargins(12.dp(context), 0, 0, 0)
                            layoutParams = it
                        }
                        text = context.getString(stringRef)
                        // The style is applied first so the explicit size and color below override
                        // it; swapping the order would let the style's values win.
                        setTextAppearance(R.style.GeneralText_Caption2)
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        setTextColor(ContextCompat.getColor(context, R.color.neutral_pencil))
                    }
                )
            }
        )
    }

    /**
     * Here the listener runs before dismiss, the opposite order from the button rows.
     */
    override fun onSelectedQuestion(position: Int) {
        mListener?.onSelectedQuestion(position)
        dismiss()
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setListener(listener: OnQuestionListener) {
        mListener = listener
    }
}
