/*
 * Inflates a view-bound layout into a plain dialog that closes only when its OK button is tapped.
 */
package com.belritec.android.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.belritec.android.databinding.DialogCustomAlertZoomVideoProhibitedBinding

class CustomAlertZoomVideoProhibitedDialog(context: Context) : Dialog(context) {

    private val binding: DialogCustomAlertZoomVideoProhibitedBinding =
        DialogCustomAlertZoomVideoProhibitedBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)

        // The transparent background lets the layout's own shape show, and the width fills the
        // screen.
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Back press and outside taps are both ignored, so btnOk is the only way to close the
        // dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

}
