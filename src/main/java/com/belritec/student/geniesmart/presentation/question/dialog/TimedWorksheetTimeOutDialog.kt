package com.belritec.student.geniesmart.presentation.question.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.databinding.DialogTimeOutTimedWorksheetBinding

/**
 * This dialog cannot be cancelled, so the user must pick continue or submit. Neither button
 * dismisses it; the callbacks decide.
 */
class TimedWorksheetTimeOutDialog(
    context: Context,
    private val onContinueClick: () -> Unit,
    private val onSubmitForMakingClick: () -> Unit
) :
    Dialog(context) {
    private val binding: DialogTimeOutTimedWorksheetBinding =
        DialogTimeOutTimedWorksheetBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCancelable(false)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Handle for other subjects
        binding.imv1.isVisible = ContentSession(context).isShowForNonJCSubject

        // The description carries HTML markup and is parsed below.
        val description = context.getString(R.string.gsm_timed_ws_tap_continue)

        binding.tvDescription.text = HtmlCompat.fromHtml(description, FROM_HTML_MODE_LEGACY)

        // Initial listener events
        binding.btnContinueWorksheet.setOnClickListener {
            onContinueClicked(it)
        }
        binding.btnSubmitWorksheet.setOnClickListener {
            onSubmitClicked(it)
        }
    }

    private fun onSubmitClicked(view: View) {
        onSubmitForMakingClick()
    }

    private fun onContinueClicked(view: View) {
        onContinueClick()
    }

    /**
     * While a submission is running, continue is deactivated and submit is swapped for the loading
     * animation. Pass false to restore both.
     */
    fun showHideLoadingSubmitForMaking(isShow: Boolean) {
        binding.btnContinueWorksheet.isActive = !isShow
        binding.sbLottie.isVisible = isShow
        binding.btnSubmitWorksheet.isGone = isShow
        binding.lavComplete.m()
    }
}
