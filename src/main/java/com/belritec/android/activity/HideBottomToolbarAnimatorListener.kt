/*
 * Once a hide animation ends, takes the bottom toolbar out of layout with GONE and clears the
 * activity's toolbar-shown flag.
 */
package com.belritec.android.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideBottomToolbarAnimatorListener(
    private val bottomToolbar: View,
    private val activity: ZoomCustomActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        bottomToolbar.visibility = View.GONE
        activity.mToolbarShowStatus = false
    }
}
