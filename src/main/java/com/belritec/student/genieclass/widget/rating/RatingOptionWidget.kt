/*
 * A checkable rating option made of a label and a checkbox inside a frame, with the frame's
 * selected state kept equal to the checkbox. The label comes from android:text in XML or from the
 * label property, and check changes from tapping the frame or the checkbox are passed to
 * onRatingOptionAction.
 */
package com.belritec.student.genieclass.widget.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.LayoutItemRatingOptionBinding
import timber.log.Timber

class RatingOptionWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mLabel: String = ""
    private var isCbChecked : Boolean = false

    var onRatingOptionAction : OnRatingOptionAction? = null

    private val binding = LayoutItemRatingOptionBinding.inflate(LayoutInflater.from(context), this, true);

    /**
     * Setting this also updates the text view at once.
     */
    var label: String
        get() = mLabel
        set(value) {
            mLabel = value

            setLabel()
        }

    init {
        // Only android:text is read from the styleable; a missing value becomes an empty label.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RatingOptionWidget,
            defStyleAttr,
            0
        )

        // Read errors are logged and the label keeps its previous value; recycle runs either way.
        try {
            this.label = typedArray.getString(R.styleable.RatingOptionWidget_android_text) ?: ""
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            typedArray.recycle()
        }

        initEvent()
    }

    /**
     * Reads the checkbox itself, not the isCbChecked field.
     */
    fun isCbChecked(): Boolean = binding.checkbox.isChecked

    private fun initEvent() {
        setOnClickListener {

            // Tapping anywhere on the frame flips the checkbox, then copies the new state into
            // isSelected before reporting it.
            binding.checkbox.isChecked = !isCbChecked()
            this.isSelected = isCbChecked()
            onRatingOptionAction?.onClick(isCbChecked())
        }

        binding.checkbox.setOnCheckChange {
            this.isSelected = it
            onRatingOptionAction?.onClick(it)
        }
    }


    private fun setLabel() {
        binding.tvOption.setText(mLabel)
    }



    interface OnRatingOptionAction {
        // event after clicked option
        fun onClick(isChecked: Boolean)
    }
}
