/*
 * When its animation ends, sets the right slide button to GONE, so it no longer takes up layout
 * space.
 */
package com.belritec.android.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideRightSlideButtonAnimatorListener(
    private val rightSlideButton: View
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        rightSlideButton.visibility = View.GONE
    }
}
