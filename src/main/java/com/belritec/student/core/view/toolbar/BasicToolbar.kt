/*
 * A toolbar view that inflates the shared toolbar layout into itself and styles it from XML
 * attributes. It reads the background, text colour, tint, label and left and right drawables, and
 * falls back to resource colours and a back-arrow drawable where an attribute is absent. It then
 * applies these to the app bar, the title and the back icon. An optional right-hand icon is
 * created only when a right drawable is supplied. Accessors expose the title and icon views so
 * callers can attach behaviour or change the text after inflation.
 */
package com.belritec.student.core.view.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.belritec.student.core.R
import com.belritec.student.core.databinding.MainToolbarBinding
import com.belritec.student.core.listener.OnBasicToolbarListener
import com.belritec.student.core.view.template.FrameCalculateLayout

import kotlin.jvm.JvmOverloads

class BasicToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameCalculateLayout(context, attrs, defStyleAttr) {

    private val binding = MainToolbarBinding.inflate(
        LayoutInflater.from(context), this@BasicToolbar, true
    )

    private var mBackground = 0
    private var mTextColor = 0
    private var mImageTintColor = 0
    private var mLabel: String? = null
    private var mRightIcon: ImageView? = null
    private var mLeftDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.core_ic_arrow_left_back)
    private var mRightDrawable: Drawable? = null

    private var mListener: OnBasicToolbarListener? = null


    init {
        mBackground = ContextCompat.getColor(context, R.color.GBBackgroundSpace)
        mTextColor = ContextCompat.getColor(context, R.color.neutral_whiteboard)
        mImageTintColor = ContextCompat.getColor(context, R.color.apricot_orange)

        // Empties rightLayout, so after init it holds at most the single icon added below.
        binding.rightLayout.removeAllViews()

        // The dropdown arrow stays hidden because this toolbar has no subject picker attached to
        // the title.
        binding.ivDropdown.visibility = View.GONE

        context.theme.obtainStyledAttributes(attrs, R.styleable.BasicToolbar, defStyleAttr, 0).run {
            mBackground = this.getColor(
                R.styleable.BasicToolbar_android_background,
                ContextCompat.getColor(context, R.color.GBBackgroundSpace)
            )
            mTextColor = this.getColor(
                R.styleable.BasicToolbar_android_textColor,
                ContextCompat.getColor(context, R.color.neutral_whiteboard)
            )
            mImageTintColor = this.getColor(
                R.styleable.BasicToolbar_android_tint,
                ContextCompat.getColor(context, R.color.apricot_orange)
            )

            // This can run inside init only because binding is declared above the init block and
            // is therefore already inflated; a missing text attribute sets a null label and leaves
            // the title empty.
            setLabel(this.getString(R.styleable.BasicToolbar_android_text))

            mRightDrawable = this.getDrawable(
                R.styleable.BasicToolbar_rightIconDrawable
            )

            val leftDrawable = this.getDrawable(
                R.styleable.BasicToolbar_leftIconDrawable
            )

            // When no leftIconDrawable is given, the back-arrow drawable is used, so the left icon
            // is normally non-null.
            mLeftDrawable = leftDrawable ?: ContextCompat.getDrawable(context, R.drawable.core_ic_arrow_left_back)
            // The TypedArray must not be read after recycle, so every attribute is read before
            // this call.
            recycle()
        }

        binding.apply {
            appbar.setBackgroundColor(mBackground)
            tvTitle.setTextColor(mTextColor)
            ivBack.setColorFilter(mImageTintColor)
            ivBack.setImageDrawable(mLeftDrawable)

            // This runs only when rightIconDrawable was set in XML; otherwise mRightIcon stays
            // null and getRightIcon returns null.
            mRightDrawable?.also { drawable ->
                mRightIcon = ImageView(context).also { imageView ->
                    imageView.layoutParams = FrameLayout.LayoutParams(
                        getDp(32), getDp(32)
                    ).also { layoutParams ->
                        imageView.setPadding(getDp(8), getDp(8), getDp(8), getDp(8))
                        // With a 32 by 32 frame and 8 on each side as padding, 16 by 16 (in getDp
                        // units) is left for the drawable itself.
                        layoutParams.setMargins(getDp(1), getDp(1), getDp(1), getDp(1))
                    }

                    imageView.setImageDrawable(drawable)
                    imageView.setColorFilter(mImageTintColor)
                }

                binding.rightLayout.addView(mRightIcon)
            }
        }

    }

    /**
     * Both this method and leftIcon return the same ivBack view.
     */
    fun getLeftIcon() = binding.ivBack

    /**
     * The property getter would also compile to getLeftIcon() on the JVM, so renaming it here
     * avoids a signature clash with the method above.
     */
    @get:JvmName("leftIconView")
    val leftIcon get() = binding.ivBack

    fun isVisibleFilter(isVisible: Boolean) {
        binding.ivFilter.visibility = if (isVisible)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * This returns the value last passed to setLabel; setTitle changes the visible text without
     * updating it, so the two can differ.
     */
    fun getLabel() = mLabel

    fun setTitle(text: String) {
        binding.tvTitle.text = text
    }

    fun setLabel(text: String?) {
        mLabel = text

        binding.tvTitle.text = text
    }

    fun getRightIcon() = mRightIcon

    fun setListener(listener: OnBasicToolbarListener) {
        this.mListener = listener
    }

    fun getTvTitle() = binding.tvTitle
}
