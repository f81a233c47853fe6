/*
 * Bottom sheet that previews an answer in a math web view and opens fully expanded; callers use
 * show(answer), which passes the text through TextUtil's cleanDollarSymbol before displaying it.
 */
package com.belritec.student.geniesmart.presentation.question.dialog

import android.content.Context

import com.belritec.student.core.R
import com.belritec.student.geniesmart.databinding.DialogPreviewAnswerBinding
import com.belritec.student.geniesmart.util.TextUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class PreviewAnswerDialog(context: Context) : BottomSheetDialog(context, R.style.CoreBottomSheetDialog) {

    private val binding = DialogPreviewAnswerBinding.inflate(layoutInflater)
    init {
        setContentView(binding.root)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Sets the content before calling show, so the text is already in place when the sheet
     * appears.
     */
    fun show(answer: String) {
        binding.mathWebView.setContent(TextUtil.run { answer.cleanDollarSymbol })
        show()
    }
}
