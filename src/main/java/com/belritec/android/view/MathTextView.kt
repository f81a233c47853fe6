/*
 * Renders question text from HTML, then overlays the custom spans listed in the QuestionText.
 * setContent stores the content and parses it. redraw runs only when there are custom spans. It
 * copies the rendered text into a builder and makes three passes: inline LaTeX drawables, then
 * HTML padding spans, then block LaTeX drawables centred on their own lines. Span positions are
 * indices into the rendered text. Only the block pass inserts characters, which it tracks with an
 * offset. A span that throws is logged and skipped, and the rest are still applied.
 */
package com.belritec.android.view

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.belritec.android.component.MathJaxDrawableSpan
import com.belritec.android.component.PaddingHtmlSpan
import com.belritec.android.model.question.QuestionText
import com.belritec.android.model.question.SpanType

import timber.log.Timber

class MathTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var textContent: QuestionText? = null

    fun setContent(content: QuestionText) {
        textContent = content
        text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(content.value, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(content.value)
        }
        // redraw works on the text set just above, so it must run after the parse.
        if (!textContent?.customSpans.isNullOrEmpty()) {
            redraw()
        }
    }

    private fun redraw() {
        val textContent = textContent ?: return
        val text = text
        val builder = SpannableStringBuilder(text)

        // replace with mathjax drawable span
        textContent.customSpans
            .filter { it.type == SpanType.LatexInline }
            .forEach { questionSpan ->
                try {
                    // The span draws the LaTeX in place of the characters from start to end, sized
                    // to the current textSize.
                    builder.setSpan(
                        MathJaxDrawableSpan(context, questionSpan, textSize),
                        questionSpan.start,
                        questionSpan.end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (e: Exception) {
                    // A failed span is only logged at debug level; its characters stay as plain
                    // text.
                    Timber.d("${questionSpan.content} ${e.localizedMessage}")
                }
            }

        // replace with html padding span
        textContent.customSpans
            .filter { it.type == SpanType.Html }
            .forEach { questionSpan ->
                try {
                    // Only the first two characters at the span's start are covered.
                    builder.setSpan(
                        PaddingHtmlSpan(context, questionSpan),
                        questionSpan.start,
                        questionSpan.start + 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (e: Exception) {
                    Timber.d("${questionSpan.style} ${e.localizedMessage}")
                }
            }

        // replace latex block span
        var offset = 0
        // offset counts newlines inserted so far and shifts each later block span. This holds when
        // block spans are listed in ascending start order. Example in a 30-character text: a span
        // at 10..20 gets a newline at 10 and covers 11..21, then gets a newline at 21, so offset
        // is 2. A following span at 25..28 then gets a newline at 27 and covers 28..31.
        textContent.customSpans
            .filter { it.type == SpanType.LatexBlock }
            .forEach { questionSpan ->
                try {
                    // No leading newline is added when the block is already at the very start.
                    if (questionSpan.start != 0) {
                        builder.insert(questionSpan.start + offset, "\n")
                        offset++
                    }

                    builder.setSpan(
                        MathJaxDrawableSpan(context, questionSpan, textSize),
                        questionSpan.start + offset,
                        questionSpan.end + offset,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Centring this range makes the block formula sit in the middle of its own
                    // line.
                    builder.setSpan(
                        AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                        questionSpan.start + offset,
                        questionSpan.end + offset,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Compares against the rendered length taken before any insertion, so a block
                    // at the very end gets no trailing newline.
                    if (questionSpan.end != text.length) {
                        builder.insert(questionSpan.end + offset, "\n")
                        offset++
                    }
                } catch (e: Exception) {
                    Timber.d("${questionSpan.content} ${e.localizedMessage}")
                }
            }

        // The builder keeps every span set above, including the inline and HTML spans, which move
        // with the inserted newlines.
        setText(builder)
    }
}
