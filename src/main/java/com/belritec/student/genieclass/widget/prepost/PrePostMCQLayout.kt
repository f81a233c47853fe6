/*
 * A linear layout that can cut its children off from touch input and that forwards every size
 * change to a listener.
 */
package com.belritec.student.genieclass.widget.prepost

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

import kotlin.jvm.JvmOverloads

class PrePostMCQLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var onSizeChangeListener: OnSizeChangeListener? = null

    /**
     * When true, every touch is intercepted here, so child views receive none.
     */
    var dontAllowChildEvent = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (dontAllowChildEvent) true else super.onInterceptTouchEvent(ev)
    }

    /**
     * The listener is notified before the superclass handles the change.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        onSizeChangeListener?.sizeChange(w, h, oldw, oldh)
        super.onSizeChanged(w, h, oldw, oldh)
    }

    interface OnSizeChangeListener {
        fun sizeChange(width: Int, height: Int, oldWidth: Int, oldHeight: Int)
    }
}
