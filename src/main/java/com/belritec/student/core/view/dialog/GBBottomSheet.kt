/*
 * Builds a bottom sheet dialog with an optional illustration, title, content text and two buttons,
 * hiding each view whose value is null or empty (or, for the image, null). Each public property
 * stores its value in a private backing field and at once re-renders the matching view, so values
 * can be set at any time after construction. The title's text size depends on whether an
 * illustration is present, so setting the illustration also re-renders the title. A button click
 * runs its optional callback and then dismisses the dialog. When shown, the sheet opens expanded
 * below a top margin and cannot be dragged.
 */
package com.belritec.student.core.view.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.belritec.student.core.R
import com.belritec.student.core.databinding.LayoutCoreGbBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class GBBottomSheet(context: Context) :
    BottomSheetDialog(context, R.style.GbSimpleBottomSheetTheme) {

    /**
     * Property initializers run before the init block, so the binding already exists when init
     * renders the views.
     */
    private val binding = LayoutCoreGbBottomSheetBinding.inflate(LayoutInflater.from(context))

    private var mTitle: String? = null
    private var mDrawable: Drawable? = null
    private var mContent: String? = null
    private var mLabelPrimaryBtn: String? = null
    private var mLabelSecondaryBtn: String? = null

    var onPrimaryButtonAction: OnPrimaryButtonAction? = null
    var onSecondaryButtonAction: OnSecondaryButtonAction? = null

    init {
        // All backing fields are still null here, so these calls hide every view until a property
        // is assigned.
        setContentView(binding.root)
        setIllustration()

        setTitle()

        setContent()

        setPrimaryButton()

        setSecondaryBtn()

        // The dialog is dismissed even when no callback is set.
        binding.btnPrimary.setOnClickListener {
            onPrimaryButtonAction?.onPrimaryButtonClick()
            dismiss()
        }

        binding.btnSecondary.setOnClickListener {
            onSecondaryButtonAction?.onSecondaryButtonClick()
            dismiss()
        }

        // Open fully expanded with a top margin of 10% of the screen height, and disable dragging.
        setOnShowListener {
            val bottomSheet =
                this.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Casts the context to an Activity, so this requires the dialog to be built with
                // an Activity context.
                val height = (context as Activity).resources.displayMetrics.heightPixels
                // For example, a screen height of 2000 pixels gives a top margin of 200 pixels.
                val topMargin = (height * 0.1).toInt()

                val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.topMargin = topMargin
                bottomSheet.layoutParams = layoutParams

                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
            }
        }
    }

    private fun setPrimaryButton() {
        binding.btnPrimary.also {
            it.label = mLabelPrimaryBtn
            it.visibility = if (mLabelPrimaryBtn.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun setSecondaryBtn() {
        binding.btnSecondary.also {
            it.label = mLabelSecondaryBtn
            it.visibility = if (mLabelSecondaryBtn.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    var content: String?
        get() = mContent
        set(value) {
            mContent = value
            setContent()
        }
    var illustration: Drawable?
        get() = mDrawable
        set(value) {
            mDrawable = value
            setIllustration()
            // Re-renders the title because its text size depends on whether a drawable is present.
            setTitle()
        }

    var labelPrimaryBtn: String?
        get() = mLabelPrimaryBtn
        set(value) {
            mLabelPrimaryBtn = value
            setPrimaryButton()
        }

    var labelSecondaryBtn: String?
        get() = mLabelSecondaryBtn
        set(value) {
            mLabelSecondaryBtn = value
            setSecondaryBtn()
        }

    var title: String?
        get() = mTitle
        set(value) {
            mTitle = value
            setTitle()
        }

    private fun setContent() {
        binding.tvContent.also {
            it.text = mContent
            it.visibility = if (mContent.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun setIllustration() {
        binding.ivIllustration.also {
            it.setImageDrawable(mDrawable)
            it.visibility = if (mDrawable == null) View.GONE else View.VISIBLE
        }
    }

    private fun setTitle() {
        binding.tvTitle.also {
            it.text = mTitle
            it.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, if (mDrawable != null) {
                    16f
                } else {
                    24f
                }
            )
            it.visibility = if (mTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }


    /**
     * Because this is a fun interface, a callback can be assigned as a lambda, such as
     * OnPrimaryButtonAction { ... }.
     */
    fun interface OnPrimaryButtonAction {
        fun onPrimaryButtonClick()
    }

    fun interface OnSecondaryButtonAction {
        fun onSecondaryButtonClick()
    }
}
