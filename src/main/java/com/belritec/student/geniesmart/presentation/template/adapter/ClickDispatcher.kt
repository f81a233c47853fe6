package com.belritec.student.geniesmart.presentation.template.adapter

import android.view.View
import com.lorlalin.jlatexmath.view.MathImageView

/** Forwards a click to the handler chosen by [caseIndex] with the stored receiver and extra argument. */
class ClickDispatcher(
    private val caseIndex: Int,
    private val receiver: Any,
    private val extra: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            // A question's image: its url goes to the math view's listener.
            6 -> (receiver as MathImageView).mRootView.onSelectedImage(extra as String)
        }
    }
}
