/*
 * A view whose description text contains one clickable, underlined, apricot-orange phrase, and
 * tapping it calls onQuizToClassAction.onRedirectToClassClick. The spanned text is built once
 * during init. The listener is read at tap time, so it can be set after construction.
 */
package com.belritec.student.genieclass.view.prepost

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.LayoutQuizToClassViewBinding

import kotlin.jvm.JvmOverloads

class QuizToClassView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * binding is declared above the init block so it is inflated before initView uses it.
     */
    private val binding: LayoutQuizToClassViewBinding =
        LayoutQuizToClassViewBinding.inflate(LayoutInflater.from(context), this, true)

    private fun getSpannableDescriptionText(): SpannableString {
        val orgDescription = resources.getString(R.string.gc_redirect_to_class)
        val highLightText = resources.getString(R.string.gc_subtring_click_here_redirect_to_class)
        // The highlight string must occur in the description: if indexOf returns -1, setSpan gets
        // a negative start and throws. Both spans cover the same range, from startIndex to
        // startIndex plus the phrase length.
        val startIndex = orgDescription.indexOf(highLightText, 0, false)
        val spannedDescription = SpannableString(orgDescription)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onQuizToClassAction?.onRedirectToClassClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The underline is forced on after super so the phrase reads as a link.
                ds.isUnderlineText = true
            }
        }
        spannedDescription.setSpan(clickableSpan, startIndex, startIndex + highLightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val colorSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, com.belritec.student.core.R.color.apricot_orange))
        spannedDescription.setSpan(colorSpan, startIndex, startIndex + highLightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannedDescription
    }

    init {
        initView()
    }

    private fun initView() {
        val description = getSpannableDescriptionText()

        binding.tvDescription.text = description
    }

    interface OnQuizToClassAction {
        fun onRedirectToClassClick()
    }

    var onQuizToClassAction: OnQuizToClassAction? = null
}
