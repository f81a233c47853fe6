/*
 * NestedScrollView whose touch scrolling can be turned off with setScrollingEnabled(false). While
 * it is locked, both touch overrides return false without calling super, so the view neither
 * steals drags from its children nor scrolls from touch.
 */
package com.belritec.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

/**
 * Toggle option to handle scrolling
 */
class LockableNestedScrollView : NestedScrollView {

    private var scrollable = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setScrollingEnabled(enabled: Boolean) {
        scrollable = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onTouchEvent(ev)
    }
}
