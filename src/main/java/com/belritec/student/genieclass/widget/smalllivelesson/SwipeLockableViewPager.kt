/*
 * ViewPager whose touch paging can be switched off: while the flag is set, both touch handlers
 * return false, so drags are neither intercepted nor move pages.
 */
package com.belritec.student.genieclass.widget.smalllivelesson

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeLockableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var swipeDisabled = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Swiping between pages is ignored while it is disabled
        return if (swipeDisabled) {
            false
        } else {
            super.onInterceptTouchEvent(event)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeDisabled) {
            false
        } else {
            super.onTouchEvent(event)
        }
    }

    // Passing true disables swiping between pages
    fun setSwipePagingDisabled(swipeEnabled: Boolean) {
        // The argument is stored unchanged, so passing true disables swiping despite the parameter
        // name.
        this.swipeDisabled = swipeEnabled
    }
}
