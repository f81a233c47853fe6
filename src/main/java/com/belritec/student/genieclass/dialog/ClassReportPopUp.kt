/*
 * Cancelable dialog for reporting a class issue, sized to half the screen width. Its primary
 * button passes the typed issue text to an optional callback and then dismisses the dialog.
 */
package com.belritec.student.genieclass.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.WindowManager
import com.belritec.student.genieclass.databinding.LayoutClassReportPopUpBinding

class ClassReportPopUp @JvmOverloads constructor(
    context: Context,
) : Dialog(context) {

    private var binding = LayoutClassReportPopUpBinding.inflate(
        LayoutInflater.from(context)
    )

    init {
        setContentView(binding.root)

        // Screen width comes from the Activity's display; for any other context the metrics keep
        // their zero default, so the width becomes 0. For example, a 1080 px wide screen gives
        // 540.
        val metrics = DisplayMetrics()
        (context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val width = metrics.widthPixels / 2

        window?.apply {
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // Empty input is passed on as an empty string.
        binding.btnPrimary.setOnClickListener {
            val description = binding.etIssue.text.toString()
            onPopUpPrimaryButtonAction?.onSubmitAndRefresh(description)
            dismiss()
        }
    }

    var onPopUpPrimaryButtonAction: OnPopUpButtonAction? = null

    fun interface OnPopUpButtonAction {
        fun onSubmitAndRefresh(issueDescription: String)
    }
}
