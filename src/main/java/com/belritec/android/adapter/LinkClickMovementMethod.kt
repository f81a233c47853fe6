package com.belritec.android.adapter

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link movement that hands a tapped link's URL to linkClickListener instead of opening it; text
 * without a link under the touch behaves as plain LinkMovementMethod.
 */
class LinkClickMovementMethod : LinkMovementMethod() {
    var linkClickListener: ((TextView, String) -> Unit)? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val listener = linkClickListener
        if (listener != null && event.action == MotionEvent.ACTION_UP) {
            val layout = widget.layout
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            if (link != null) {
                listener(widget, link.url)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
