/*
 * Base for canvas popup tool windows that open above an anchor view and toggle on repeated taps.
 * show records the anchor, flips isVisible, lets the subclass refresh its content through onReopen
 * and then shows the popup offset from the anchor. changeDisplayRotation closes the window and
 * clicks the anchor again so its handler can reopen it.
 */
package com.belritec.student.geniesmart.presentation.canvas.dialog

import android.content.Context
import android.graphics.Point
import android.view.View
import android.widget.PopupWindow
import com.belritec.student.core.util.dp
import com.belritec.student.core.util.dpFloat
import timber.log.Timber

abstract class CanvasBaseWindow(val context: Context) : PopupWindow() {
    var isVisible: Boolean = false
    private var mCurrentMode: Int = 1
    private var mAnchorView: View? = null

    // Places the window above the anchor, horizontally centred on it.
    private fun calculateViewPoint(anchorView: View?): Point {
        if (anchorView == null) return Point()
        val width = contentView?.measuredWidth ?: 0
        val height = contentView?.measuredHeight ?: 0

        return Point().apply {
            x = (anchorView.width / 2) - (width / 2)
            // Example: content 200×100 px, anchor 80×40 px and 16dp = 48 px give x = 40 − 100 =
            // −60 and y = −100 − 40 − 48 = −188.
            y = -height - anchorView.height - 16.dp(context)
        }
    }

    abstract fun onReopen()

    init {
        isOutsideTouchable = true

        elevation = 3.dpFloat(context)
    }

    fun changeDisplayRotation() {
        if (!isShowing) return
        dismiss()
        isVisible = false
        mAnchorView?.performClick()
    }

    fun show(anchorView: View?, mode: Int? = null) {
        try {
            if (anchorView == null) return
            mAnchorView = anchorView
            // A second show while marked visible only clears the flag, so the anchor acts as a
            // toggle.
            if (isVisible) {
                isVisible = false
                return
            }
            mCurrentMode = mode ?: mCurrentMode
            isVisible = true
            val viewPoint = calculateViewPoint(mAnchorView)
            onReopen()
            showAsDropDown(
                mAnchorView, viewPoint.x, viewPoint.y
            )
        } catch (e: Exception) {
            Timber.e(e.message)
        }
    }
}
