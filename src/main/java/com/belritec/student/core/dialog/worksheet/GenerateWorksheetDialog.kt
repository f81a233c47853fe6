/*
 * A full-screen, non-cancelable loading dialog for worksheet generation that plays a rocket Lottie
 * animation and lets callers change its title and description.
 */
package com.belritec.student.core.dialog.worksheet

import android.content.Context
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import com.airbnb.lottie.LottieAnimationView
import com.belritec.student.core.R
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.databinding.DialogLoadingWorksheetBinding
import com.belritec.student.core.util.checkJCAnimation

class GenerateWorksheetDialog(context: Context) : Dialog(context) {

    /**
     * Declared before the init block, so the binding is already inflated when init calls
     * setContentView.
     */
    private val mBinding: DialogLoadingWorksheetBinding =
        DialogLoadingWorksheetBinding.inflate(layoutInflater)

    init {
        setContentView(mBinding.root)
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Setting light status bars to false gives light-coloured status bar icons.
        window?.apply { WindowInsetsControllerCompat(this, this.decorView).isAppearanceLightStatusBars = false }

        mBinding.apply {
            // The background image shows only when the stored session flag isShowForNonJCSubject
            // is set.
            bgImageView.visibility = if (ContentSession(context).isShowForNonJCSubject) View.VISIBLE else View.GONE
            val animationView: LottieAnimationView = lottieView
            animationView.checkJCAnimation(R.raw.core_rocket_worksheet)
            // Stopping before playing restarts the animation after checkJCAnimation has been
            // applied.
            animationView.cancelAnimation()
            animationView.playAnimation()
        }
    }

    fun setDescription(text: String) {
        mBinding.tvDescription.text = text
    }

    fun setTitle(text: String) {
        mBinding.tvTitle.text = text
    }

}
