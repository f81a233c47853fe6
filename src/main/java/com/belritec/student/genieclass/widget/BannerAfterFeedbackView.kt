/*
 * Shows a banner that, once initTimer is called, waits a fixed delay and then finishes the given
 * Activity with RESULT_OK and an empty Intent. The wait runs as one coroutine in the view's main
 * scope. A new call cancels the previous run, and detaching the view cancels it.
 */
package com.belritec.student.genieclass.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belritec.student.genieclass.databinding.LayoutAfterFeedbackBannerBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BannerAfterFeedbackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutAfterFeedbackBannerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var jobCounter: Job? = null
    private val mainScope = MainScope()

    fun initTimer(activityContext: Activity) {
        jobCounter?.cancel()
        jobCounter = mainScope.launch {
            // Runs four times (3, 2, 1, 0), so the Activity finishes after about 3.6 s.
            for (i in 3 downTo 0) {
                delay(900)
            }
            activityContext.setResult(Activity.RESULT_OK, Intent())
            activityContext.finish()
        }
    }

    override fun onDetachedFromWindow() {
        jobCounter?.cancel()
        jobCounter = null
        super.onDetachedFromWindow()
    }
}
