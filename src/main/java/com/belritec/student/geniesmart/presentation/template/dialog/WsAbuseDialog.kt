package com.belritec.student.geniesmart.presentation.template.dialog

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.c_2
import androidx.core.view.isVisible
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.remote.model.topic.AbuseData
import com.belritec.student.geniesmart.databinding.LayoutWsAbuseBinding
import com.belritec.student.geniesmart.util.DateUtil

/**
 * onCompleted runs only from the action button, after the dialog is dismissed. The dismiss button
 * closes it without calling onCompleted.
 */
class WsAbuseDialog(context: Context, onCompleted: () -> Unit) : Dialog(context) {

    private val mBinding = LayoutWsAbuseBinding.inflate(layoutInflater)

    init {
        setContentView(mBinding.root)
        // Back presses and outside touches do not close it, so only the two buttons can.
        setCancelable(false)
        window?.let { c_2.B(0, it) }
        mBinding.ivBadge.isVisible = ContentSession(context).isShowForNonJCSubject
        mBinding.btnAction.setOnClickListener {
            dismiss()
            onCompleted()
        }

        mBinding.btnDismiss.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Warning code 1 shows fixed text. Any other code lists the disallowed topic names joined by
     * commas, plus the current month.
     */
    fun show(data: AbuseData) {
        context.apply {
            val theCurrentDate = DateUtil(this).nowMonth
            if (data.warningCode == 1) {
                mBinding.tvDescription.text = getString(R.string.gsm_dialog_abuse_desc_1)
                mBinding.tvTitle.text = getString(R.string.gsm_dialog_abuse_title_1)
            } else {
                mBinding.tvDescription.text = getString(
                    R.string.gsm_dialog_abuse_desc,
                    data.disallowedTopicNames.joinToString(","),
                    theCurrentDate
                )
                mBinding.tvTitle.text = getString(R.string.gsm_dialog_abuse_title)
            }
        }

        show()
    }
}
