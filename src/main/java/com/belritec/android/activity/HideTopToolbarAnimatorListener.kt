/*
 * Once a hide animation ends, takes the top toolbar out of layout with GONE and clears the
 * activity's toolbar-shown flag.
 */
package com.belritec.android.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideTopToolbarAnimatorListener(
    private val topToolbar: View,
    private val activity: ZoomCustomActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        topToolbar.visibility = View.GONE
        activity.mToolbarShowStatus = false
    }
}
