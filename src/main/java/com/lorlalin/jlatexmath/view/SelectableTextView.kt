/*
 * Draws a dashed underline under each selected span of text and reports the selection to a math
 * view. Selected spans live in selectedRanges as inclusive character ranges. onDraw walks every
 * line a range touches and underlines the part of that line the range covers. notifySelectedText
 * walks the same lines to build one bounding rectangle, cuts the text from the first range's start
 * to the last range's end, and passes it with positions to the listener's mathView. clearSelection
 * empties the ranges and dismisses the selection there, and findWordRange gives the word around a
 * touch offset.
 */
package com.lorlalin.jlatexmath.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import app.viewstyle.SelectionTouchListener
import app.viewstyle.TextSelectionListener
import app.viewstyle.OnTextSelectionListener

import com.lorlalin.jlatexmath.MathView
import com.lorlalin.jlatexmath.R

import java.util.LinkedList

import kotlin.math.abs

open class SelectableTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : AppCompatTextView(context, attributeSet) {
    var selectable = false
    var maxWordSelected = 2
    var selectionActive = false
    /**
     * Setting a new color also recolors selectionPaint and redraws, so the underline changes at
     * once.
     */
    var selectedColor = ContextCompat.getColor(context, R.color.mathSelection)
        set(value) {
            field = value
            selectionPaint.color = value
            invalidate()
        }
    /**
     * Dashed stroke two density units thick, with dashes and gaps of six density units each; at a
     * density of 2 that is a 4 px line with 12 px dashes.
     */
    val selectionPaint = Paint().apply {
        val dashWidth = 3 * resources.displayMetrics.density * 2
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density * 2
        color = selectedColor
        pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashWidth), 0f)
    }

    var onTextSelectionListener: OnTextSelectionListener? = null


    /**
     * Inclusive character ranges into text; notifySelectedText treats the first as the selection
     * start and the last as its end, so their order matters.
     */
    val selectedRanges = LinkedList<IntRange>()

    init {
        setTextIsSelectable(false)
        // Built-in selection is turned off, and touches go to a SelectionTouchListener that is
        // handed this view.
        setOnTouchListener(SelectionTouchListener(context, this))
    }

    /**
     * Reused by onDraw for each line, so drawing allocates no Rect.
     */
    var tempRect = Rect(0, 0, 0, 0)
    fun clearSelection() {
        // Calling this while no selection is active does nothing, so the mathView is not told of a
        // dismissal again.
        if (!selectionActive) {
            return
        }
        selectionActive = false
        selectedRanges.clear()
        invalidate()
        (onTextSelectionListener as TextSelectionListener?)?.mathView?.onDismissSelection()
    }

    fun notifySelectedText() {
        val rect = Rect()
        var startLine = -1
        var endOffset = -1
        var startOffset = 0
        var lastOffset = 0

        // Index of the last line of the text, compared later with the last range's end line.
        val textSize = layout.getLineForOffset(text.lastIndex)


        selectedRanges.forEachIndexed { index, range ->

            startLine = layout.getLineForOffset(range.first)
            // Holds the line index of the offset just past the range; after the loop it is the
            // last range's end line.
            endOffset = layout.getLineForOffset(range.last + 1)
            if (index == 0) {
                // The first range seeds the rectangle with its own horizontal span on its start
                // line.
                startOffset = range.first
                layout.getLineBounds(startLine, rect)
                rect.left = layout.getPrimaryHorizontal(range.first).toInt()
                rect.right = layout.getPrimaryHorizontal(range.last + 1).toInt()
            }
            val lines = startLine..endOffset


            // Grow the bounding rectangle by the selected part of every line of the range
            lines.forEach { line ->
                val lineRect = Rect()
                layout.getLineBounds(line, lineRect)


                val lineStart = layout.getLineStart(line)
                val lineEnd = layout.getLineEnd(line)
                val indexStart = kotlin.math.max(range.first, lineStart)
                val indexEnd = kotlin.math.min(range.last + 1, lineEnd)


                lineRect.right = when {
                    lineEnd < range.last + 1 -> kotlin.math.max(layout.getPrimaryHorizontal(indexEnd).toInt(), lineRect.right)
                    else -> kotlin.math.min(layout.getPrimaryHorizontal(indexEnd).toInt(), lineRect.right)
                }
                // Likewise, the left edge reaches the line bounds when the range began on an
                // earlier line.
                lineRect.left = when {
                    lineStart > range.first -> kotlin.math.min(layout.getPrimaryHorizontal(indexStart).toInt(), lineRect.left)
                    else -> kotlin.math.max(layout.getPrimaryHorizontal(indexStart).toInt(), lineRect.left)
                }

                rect.left = kotlin.math.min(rect.left, lineRect.left)

                rect.right = kotlin.math.max(rect.right, lineRect.right)
                rect.top = kotlin.math.min(lineRect.top, rect.top)
                rect.bottom = kotlin.math.max(lineRect.bottom, rect.bottom)


            }
            lastOffset = range.last

        }

        // Takes everything from the first range's start to the last range's end, including any
        // gaps between ranges.
        val subString = text.subSequence(startOffset, lastOffset + 1).toString()

        // Horizontal center of the bounding rectangle; adding x puts it in the parent's
        // coordinates.
        val left = x + rect.left + abs(rect.right - rect.left) / 2

        val bottom = y + rect.bottom

        val top = y + rect.top + 4

        // The last line keeps half the bottom padding, other lines lose half the extra line spacing
        val lineBottom = if (textSize == endOffset) bottom + paddingBottom / 2 else bottom - lineSpacingExtra.toInt() / 2
        val listener = onTextSelectionListener
        if (listener != null) {
            val selectionListener = listener as TextSelectionListener
            // All three positions are shifted by the values MathTextView gives for the parent;
            // lineBottom already includes y.
            selectionListener.mathView.onSelectText(
                    this,
                    subString,
                    left.toInt() + MathTextView.absoluteLeft(parent as View),
                    top.toInt() + MathTextView.absoluteTop(parent as View),
                    MathTextView.absoluteTop(parent as View) + lineBottom.toInt())
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Before the first layout pass there is no layout, so there is nothing to underline.
        if (layout == null) return

        if (canvas == null) return

        val textSize = layout.getLineForOffset(text.lastIndex)

        selectedRanges.forEachIndexed { index, range ->

            val startLine = layout.getLineForOffset(range.first)
            var endLine = layout.getLineForOffset(range.last + 1)


            if (index == 0) {

                layout.getLineBounds(layout.getLineForOffset(range.first), tempRect)

                tempRect.left = layout.getPrimaryHorizontal(range.first).toInt()
                tempRect.right = layout.getPrimaryHorizontal(range.last + 1).toInt()
            }

            val lines = startLine..endLine

            lines.forEach { line ->
                layout.getLineBounds(line, tempRect)

                val lineStart = layout.getLineStart(line)
                val lineEnd = layout.getLineEnd(line)
                val indexStart = kotlin.math.max(range.first, lineStart)
                val indexEnd = kotlin.math.min(range.last + 1, lineEnd)

                tempRect.right = when {
                    lineEnd < range.last + 1 -> kotlin.math.max(layout.getPrimaryHorizontal(indexEnd).toInt(), tempRect.right)
                    else -> kotlin.math.min(layout.getPrimaryHorizontal(indexEnd).toInt(), tempRect.right)
                }
                tempRect.left = when {
                    lineStart > range.first -> kotlin.math.min(layout.getPrimaryHorizontal(indexStart).toInt(), tempRect.left)
                    else -> kotlin.math.max(layout.getPrimaryHorizontal(indexStart).toInt(), tempRect.left)
                }


                // The underline on the last text line sits half the bottom padding below the line
                // bottom; on other lines it sits half the extra spacing above it, so a bottom of
                // 120 with 8 px spacing gives 116.
                val top = tempRect.bottom + if (line == textSize) paddingBottom / 2 else -lineSpacingExtra.toInt() / 2
                canvas?.drawLine(tempRect.left.toFloat(), top.toFloat(), tempRect.right.toFloat(), top.toFloat(), selectionPaint)


            }
        }
    }



    companion object {
        /**
         * Letters, apostrophes and hyphens count as word characters; digits and spaces end a word.
         */
        fun isWordChar(c: Char) = c.isLetter() || c == '\'' || c == '-'
    }

    // Returns the word around the character before the offset, or -1..-1 if there is none
    fun findWordRange(offset: Int): IntRange {
        if (text.isEmpty())
            return -1..-1
        // Offsets are clamped into the text, so offset 0 looks at the first character and offsets
        // past the end look at the last.
        var startOffset = if (offset - 1 < 0) 0 else offset - 1

        if (startOffset >= text.length) {
            startOffset = text.length - 1
        }

        if (!isWordChar(text[startOffset])) return -1..-1

        var index = startOffset

        // For "it's a-b" and offset 3, the search starts at index 2, grows left to 0 and right to
        // 3, and returns 0..3.
        while (index > 0 && isWordChar(text[index - 1])) {
            index--
        }

        val start = index

        index = startOffset

        while (index < text.length - 1 && isWordChar(text[index + 1])) {
            index++
        }

        return start..index
    }
}
