/*
 * Turns touches on the text view into word selection. Each down records its point in the text's
 * own coordinates and posts the long-press runnable after the system long-press timeout. Every
 * event, moves included, updates the last point, so the runnable checks where the finger is when
 * it fires. If the finger is still within touch slop of the down point, the runnable selects the
 * word under it as the only range. An up or cancel removes the pending runnable, and an up without
 * a long press clears the selection.
 */
package app.viewstyle

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.lorlalin.jlatexmath.view.SelectableTextView
import kotlin.math.abs

/**
 * Selects the word under a long press in a selectable text view; a short tap clears the selection.
 */
class SelectionTouchListener(context: Context, val textView: SelectableTextView) : View.OnTouchListener {
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * -1f means no press is in progress. Up and cancel reset it, so a runnable that still fires
     * does nothing.
     */
    var downX = -1f
    var downY = -1f
    var lastX = -1f
    var lastY = -1f
    /**
     * Set before the layout lookup. It stops a second run and stops the up that ends this press
     * from clearing the new selection.
     */
    var longPressed = false

    private val longPress = Runnable {
        // Only a press that stayed within the touch slop selects.
        if (downX == -1f || longPressed
            || !(abs(lastX - downX) < touchSlop && abs(lastY - downY) < touchSlop)) return@Runnable
        longPressed = true
        (textView.onTextSelectionListener as? TextSelectionListener)?.mathView?.onDismissKeyboard()
        val layout = textView.layout ?: return@Runnable
        val line = layout.getLineForVertical(lastY.toInt())
        val range = textView.findWordRange(layout.getOffsetForHorizontal(line, lastX))
        if (range.first != -1) {
            textView.selectionActive = true
            // Clearing first leaves the word as the only selected range.
            textView.selectedRanges.clear()
            textView.selectedRanges.addFirst(range)
            textView.notifySelectedText()
            textView.invalidate()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (!textView.selectable) return false
        // View coordinates become layout coordinates. For example, x 120 with totalPaddingLeft 16
        // and scrollX 0 gives 104.
        lastX = event.x - textView.totalPaddingLeft + textView.scrollX
        lastY = event.y - textView.totalPaddingTop + textView.scrollY
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = lastX
                downY = lastY
                longPressed = false
                view.postDelayed(longPress, ViewConfiguration.getLongPressTimeout().toLong())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                view.removeCallbacks(longPress)
                if (!longPressed && event.actionMasked == MotionEvent.ACTION_UP) textView.clearSelection()
                downX = -1f
            }
        }
        // Once selectable, every event is consumed, so the view gets no clicks of its own.
        return true
    }
}
