/*
 * This card-style header bar reads its title, an optional right icon and a style switch from XML
 * attributes. The attributes are read once during construction. Afterwards, setTitle can change
 * the text, onRightButtonClicked attaches a handler, and getBtnBack exposes the back view for the
 * caller to wire up. The binding is public, so callers can also reach the inner views directly.
 */
package com.belritec.student.geniesmart.presentation.template.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.belritec.student.core.util.dp
import com.belritec.student.core.util.dpFloat
import com.belritec.student.core.view.template.GroupParam
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.databinding.LayoutHeaderBinding
import com.belritec.student.core.R as CoreR

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    val binding = LayoutHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // This sets full width and a fixed 58dp height. When the view is inflated from XML, the
        // inflater assigns the parent's params after the constructor, and those replace these.
        layoutParams = GroupParam(ViewGroup.LayoutParams.MATCH_PARENT, 58.dp(context))
        cardElevation = 5.dpFloat(context)

        // With null attrs, created in code, the title comes back null and no icon is found.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderView)

        val title = typedArray.getString(R.styleable.HeaderView_headerText)
        binding.tvHeader.text = title

        // The right button is hidden by default, and only a non-null iconRight drawable makes it
        // visible.
        binding.btnRight.visibility = View.GONE
        val drawable = typedArray.getDrawable(R.styleable.HeaderView_iconRight)
        if (drawable != null) {
            binding.btnRight.visibility = View.VISIBLE
            binding.btnRight.setImageDrawable(drawable)
        }

        val isOldStyle = typedArray.getBoolean(R.styleable.HeaderView_isOldStyle, false)
        // The typedArray must not be read after recycle, so every attribute is taken before this
        // line.
        typedArray.recycle()
        // isOldStyle selects a light cyan card with black Body1 text. Otherwise the card is white
        // with a navy Title1 header.
        if (isOldStyle) {
            setCardBackgroundColor(ContextCompat.getColor(context, R.color.gsm_cyan_light_extra))
            binding.tvHeader.setTextAppearance(CoreR.style.GeneralText_Body1)
            binding.tvHeader.setTextColor(
                ContextCompat.getColor(context, CoreR.color.black_text)
            )
        } else {
            setCardBackgroundColor(ContextCompat.getColor(context, R.color.gsm_white))
            binding.tvHeader.setTextAppearance(CoreR.style.GeneralText_Title1)
            binding.tvHeader.setTextColor(
                ContextCompat.getColor(context, CoreR.color.GBNavy)
            )
        }
    }

    fun getBtnBack(): View = binding.ivBack

    /**
     * Each call replaces any earlier listener. It does not change the button's visibility, so with
     * no iconRight the button stays hidden.
     */
    fun onRightButtonClicked(onClicked: () -> Unit) {
        binding.btnRight.setOnClickListener {
            onClicked()
        }
    }

    fun setTitle(text: String) {
        binding.tvHeader.text = text
    }
}
