/*
 * Shows a badge description as text rendered from HTML, with "{x}" replaced by the current level's
 * maxProgress, or 0 when there is no level. When the badge has tooltip details, each tooltip's
 * text is turned into an underlined orange link. Tapping a link passes that tooltip to
 * onHighlight. A link movement method is set only in that case, so taps reach the links.
 */
package com.belritec.android.view

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.belritec.android.R
import com.belritec.student.core.retrofit.model.badge.BadgeData
import com.belritec.student.core.retrofit.model.badge.BadgeTooltip

class HighlightTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    /**
     * Read when a link is tapped, so it can be set after init.
     */
    var onHighlight: onHighLightClick? = null

    fun init(badge: BadgeData) {
        // The replacement happens before HTML parsing, so "Finish {x} quizzes" with maxProgress 5
        // becomes "Finish 5 quizzes". A null description stays null.
        val description = badge.description?.replace("{x}", (badge.getLevel()?.maxProgress ?: 0).toString())?.let { text ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(text)
            }
        }

        if (badge.tooltipDetails.isEmpty()) {
            text = description
        } else {
            // Matching runs on the rendered text with tags removed, so a tooltip's text must match
            // what is displayed, not the HTML source.
            val ss = SpannableString(description)
            // Each tooltip text is matched literally on the rendered text, and only its first match
            // is linked. Null or unmatched tooltips are skipped.
            badge.tooltipDetails.forEach { tooltip ->
                tooltip.text?.let { Regex.escape(it) }?.toRegex()
                    ?.findAll(description!!)
                    ?.firstOrNull()
                    ?.range
                    ?.let { range ->
                        val clickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onHighlight?.click(tooltip)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = true
                                ds.color = ContextCompat.getColor(context, R.color.new_theme_orange_2)
                            }
                        }

                        // range.last is inclusive and the span end is exclusive, hence the +1.
                        ss.setSpan(
                            clickableSpan,
                            range.first, range.last + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
            }

            text = ss

            isClickable = true
            // Without this movement method, ClickableSpan taps would not be delivered.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    interface onHighLightClick {
        fun click(tooltip: BadgeTooltip)
    }

}
