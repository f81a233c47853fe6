/*
 * Animator listener whose end callback only defers to the adapter's default, adding no behavior.
 */
package com.belritec.android.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ShowToolbarAnimationEndListener :AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
