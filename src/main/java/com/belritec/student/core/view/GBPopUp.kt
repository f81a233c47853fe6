/*
 * Builds a pop-up dialog from a bound layout, with an optional illustration, a title, HTML content
 * and up to two buttons. Each public property forwards to a private backing property. That
 * property's setter writes the value into its view and hides the view when the value is null or
 * empty. A button click runs the caller's action and then dismisses, the primary button only when
 * isDismissAfterPositive is true. isLoadingAnimation swaps the primary label for a looping
 * animation, and each show widens the content to at least 280 dp once it has been measured.
 */
package com.belritec.student.core.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.belritec.student.core.R
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.databinding.LayoutCorePopUpBinding
import com.belritec.student.core.util.ViewUtil

class GBPopUp @JvmOverloads constructor(
    context: Context,
    illustration: Drawable?,
    title: String?,
    subtitle: String?,
    primaryBtnLabel: String?,
    secondaryBtnLabel: String?,
    isCheckJC: Boolean = false
) : Dialog(context) {

    interface OnPopUpPrimaryButtonAction {
        fun onPrimaryButtonClick()
    }

    interface OnPopUpSecondaryButtonAction {
        fun onSecondaryButtonClick()
    }

    /**
     * Initializers store the constructor value without running this setter. That matters because
     * binding does not exist yet here; init assigns again to fill the views.
     */
    private var mDrawable = illustration
        set(value) {
            field = value
            setIllustration()
        }

    var illustration: Drawable?
        get() = mDrawable
        set(value) {
            mDrawable = value
        }

    /**
     * When false, the primary button runs its action and the dialog stays open. The secondary
     * button dismisses regardless.
     */
    var isDismissAfterPositive = true

    private var mTitle = title
        set(value) {
            field = value
            setTitle()
        }

    var title: String?
        get() = mTitle
        set(value) {
            mTitle = value
        }

    private var mContent = subtitle
        set(value) {
            field = value
            setContent()
        }

    var content: String?
        get() = mContent
        set(value) {
            mContent = value
        }

    private var mLabelPrimaryBtn: String? = primaryBtnLabel
        set(value) {
            field = value
            setPrimaryButton()
        }

    var labelPrimaryBtn: String?
        get() = mLabelPrimaryBtn
        set(value) {
            mLabelPrimaryBtn = value
        }

    private var mLabelSecondaryBtn: String? = secondaryBtnLabel
        set(value) {
            field = value
            setSecondaryBtn()
        }

    var labelSecondaryBtn: String?
        get() = mLabelSecondaryBtn
        set(value) {
            mLabelSecondaryBtn = value
        }

    private val binding = LayoutCorePopUpBinding.inflate(LayoutInflater.from(context))
    private var mIsLoadingAnimation = false

    var onPopUpPrimaryButtonAction: OnPopUpPrimaryButtonAction? = null
    var onPopUpSecondaryButtonAction: OnPopUpSecondaryButtonAction? = null

    /**
     * Wraps a plain lambda in the interface and replaces any action set before.
     */
    fun setOnPopUpPrimaryButtonAction(action: () -> Unit) {
        onPopUpPrimaryButtonAction = object : OnPopUpPrimaryButtonAction {
            override fun onPrimaryButtonClick() = action()
        }
    }

    fun setOnPopUpSecondaryButtonAction(action: () -> Unit) {
        onPopUpSecondaryButtonAction = object : OnPopUpSecondaryButtonAction {
            override fun onSecondaryButtonClick() = action()
        }
    }

    var isLoadingAnimation: Boolean
        get() {
            return mIsLoadingAnimation
        }
        set(value) {
            mIsLoadingAnimation = value
            checkAnimation()
        }

    private val dialogClickListener: (View) -> Unit = {
        when(it) {
            binding.btnPrimary -> {
                // The action runs before any dismiss.
                onPopUpPrimaryButtonAction?.onPrimaryButtonClick()
                if (isDismissAfterPositive) {
                    dismiss()
                }
            }

            binding.btnSecondary -> {
                onPopUpSecondaryButtonAction?.onSecondaryButtonClick()
                dismiss()
            }

            else -> {}
        }
    }

    init {
        setContentView(binding.root)
        window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(0))

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // Binding now exists, so assigning through the backing properties runs each setter, and
        // null or empty values hide their views from the start.
        mDrawable = illustration
        mTitle = title
        mContent = subtitle
        mLabelPrimaryBtn = primaryBtnLabel
        mLabelSecondaryBtn = secondaryBtnLabel

        // This runs after setIllustration, so the session flag overrides the visibility set for
        // the illustration and its spacer, even when no drawable was given.
        if (isCheckJC) {
            binding.ivIllustration.isVisible = ContentSession(context).isShowForNonJCSubject
            binding.space.isVisible = ContentSession(context).isShowForNonJCSubject
        }

        binding.btnPrimary.setOnClickListener(dialogClickListener)
        binding.btnSecondary.setOnClickListener(dialogClickListener)
    }

    private fun checkAnimation() {
        binding.apply {
            // While loading, the primary label is blanked so only the animation shows,
            // then restored from the primary label property.
            btnPrimary.isActive = !mIsLoadingAnimation
            // Disabling the secondary button stops it from dismissing the dialog while loading is
            // shown.
            btnSecondary.isEnabled = !mIsLoadingAnimation

            if (mIsLoadingAnimation) {
                btnPrimary.label = ""
                ivLottieSubmit.isVisible = true
                ivLottieSubmit.setAnimation(R.raw.core_three_dot)
                // Cancelling before play restarts the animation from its beginning each time
                // loading is switched on.
                ivLottieSubmit.cancelAnimation()
                ivLottieSubmit.playAnimation()

            } else {
                // Restores the label from the backing property, so a label changed during loading
                // is the one that reappears.
                btnPrimary.label = mLabelPrimaryBtn
                ivLottieSubmit.isVisible = false
                ivLottieSubmit.cancelAnimation()
                ivLottieSubmit.pauseAnimation()
            }
        }
    }

    private fun measureMinDialogWidth() {
        // Read inside the show listener, once the wrapper has been measured; called before
        // measurement it would be 0.
        val dialogMeasuredWidth = binding.clWrapper.measuredWidth
        val minWidthForDialog280Dp = ViewUtil().convertDpToPixel(context, 280)

        // Only ever widens the wrapper. One that is already 280 dp or wider keeps its wrapped
        // size.
        if (dialogMeasuredWidth < minWidthForDialog280Dp) {
            val lp = binding.clWrapper.layoutParams
            lp.width = minWidthForDialog280Dp

            binding.clWrapper.layoutParams = lp
        }
    }

    private fun setPrimaryButton() {
        binding.btnPrimary.label = mLabelPrimaryBtn
        binding.btnPrimary.isVisible = mLabelPrimaryBtn.isNullOrEmpty().not()
    }

    private fun setSecondaryBtn() {
        binding.btnSecondary.label = mLabelSecondaryBtn
        binding.btnSecondary.isVisible = mLabelSecondaryBtn.isNullOrEmpty().not()
    }

    private fun setContent() {
        // Content is parsed as HTML, so tags in the subtitle are rendered. A null value becomes an
        // empty string before parsing.
        binding.tvContent.text = Html.fromHtml(mContent.orEmpty())
        binding.tvContent.isVisible = mContent.isNullOrEmpty().not()
        binding.tvContent.isVisible = mContent.isNullOrEmpty().not()
    }

    private fun setIllustration() {
        binding.ivIllustration.run {
            setImageDrawable(mDrawable)
            isVisible = mDrawable != null
        }

        // The spacer follows the illustration, so no gap is left when there is no drawable.
        binding.space.run {
            isVisible = mDrawable != null
        }
    }

    private fun setTitle() {
        binding.tvTitle.apply {
            text = mTitle
            isVisible = mTitle.isNullOrEmpty().not()
        }
    }

    override fun show() {
        // Set on every show, which replaces any show listener a caller attached.
        setOnShowListener(DialogInterface.OnShowListener {
            measureMinDialogWidth()
        })
        super.show()
    }
}
