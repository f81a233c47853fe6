/*
 * A second show-toolbar listener; on animation end it only calls the adapter's default and does
 * nothing extra.
 */
package com.belritec.android.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ShowToolbarSecondAnimationEndListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
