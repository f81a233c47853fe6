package com.belritec.student.core.util

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.belritec.student.core.R
import com.belritec.student.core.database.sharedpreferences.ContentSession

fun LottieAnimationView.checkJCAnimation(resource: Int? = null) {
    val context = context
    // If false, the JC animation is used at 42 dp high; params of other layout types keep their
    // height.
    if (!ContentSession(context).isShowForNonJCSubject) {
        setAnimation(R.raw.core_loading_jc)
        val constraintParams = layoutParams as? ConstraintLayout.LayoutParams
        val framePram = layoutParams as? FrameLayout.LayoutParams
        val linearParam = layoutParams as? LinearLayout.LayoutParams

        if (null != constraintParams) {
            constraintParams.height = 42.dp(context)
            // Reassigning the params makes the view request a new layout.
            layoutParams = constraintParams
            return;
        }

        if (null != framePram) {
            framePram.height = 42.dp(context)
            layoutParams = framePram
            return;
        }

        if (null != linearParam) {
            linearParam.height = 42.dp(context)
            layoutParams = linearParam
            return;
        }
        return;
    }
    setAnimation(resource ?: R.raw.core_small_rocket)
}
