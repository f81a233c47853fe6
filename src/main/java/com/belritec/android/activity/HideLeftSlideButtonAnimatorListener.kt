/*
 * When its animation ends, sets the left slide button to GONE, so it no longer takes up layout
 * space.
 */
package com.belritec.android.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideLeftSlideButtonAnimatorListener(
    private val leftSlideButton: View
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        leftSlideButton.visibility = View.GONE
    }
}
