/*
 * Hides the activity's listen-message layout with GONE once its view animation ends; start and
 * repeat events are ignored.
 */
package com.belritec.android.activity

import android.view.View
import android.view.animation.Animation

class HideListenMsgAnimationListener(
    private val activity: ZoomCustomActivity
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        activity.binding.llListenMsg.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
