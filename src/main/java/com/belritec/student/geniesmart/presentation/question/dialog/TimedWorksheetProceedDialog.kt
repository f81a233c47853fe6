/*
 * Shows a confirmation dialog before a timed worksheet starts, with the time left to finish it.
 * The constructor inflates the layout and sets up the window. Callers then call show(worksheet),
 * which fills in the time text and displays the dialog. Back presses and outside taps are
 * disabled, and the proceed button only runs the caller's callback. Nothing in the dialog itself
 * dismisses it.
 */
package com.belritec.student.geniesmart.presentation.question.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.core.view.isVisible
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.databinding.DialogConfirmStartTimedWorksheetBinding
import com.belritec.student.geniesmart.util.DateUtil

class TimedWorksheetProceedDialog(context: Context, private val onProceedWorksheet: () -> Unit) :
    Dialog(context) {
    private val binding: DialogConfirmStartTimedWorksheetBinding =
        DialogConfirmStartTimedWorksheetBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCancelable(false)

        // Full screen width with height fitted to content, and a transparent window background so
        // the layout's own background shape is what shows.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Handle for other subjects
        binding.imv1.isVisible = ContentSession(context).isShowForNonJCSubject

        // Initial listener events
        binding.btnProceedWorksheet.setOnClickListener {
            onProceedWorksheet()
        }
    }

    /**
     * Formats the worksheet's remaining time through DateUtil, picks the text for the worksheet
     * type and opens the dialog.
     */
    fun show(worksheet: WorksheetEntity) {
        val dateUtil = DateUtil(context)
        val timeRemaining = dateUtil.convertTime(worksheet.realTimeRemaining(dateUtil))
        // The elvis chain picks the first match. isSAWorksheet wins, even when isMockExam is also
        // true. Otherwise the plain timed text is used unless it is a mock exam. Only a mock exam
        // that is not SA reaches the last string.
        val strRemainingTime =
            context.getString(R.string.gsm_timed_sa_ws_describe_time_to_complete, timeRemaining)
                .takeIf { worksheet.isSAWorksheet }
                ?: context.getString(R.string.gsm_timed_ws_describe_time_to_complete, timeRemaining)
                    .takeIf { !worksheet.isMockExam }
                ?: context.getString(
                    R.string.gsm_mock_exam_describe_time_to_complete,
                    timeRemaining
                )

        // The string resource is parsed as HTML in legacy mode, so markup in it renders as styled
        // text.
        binding.tvAvailableTime.text = HtmlCompat.fromHtml(strRemainingTime, FROM_HTML_MODE_LEGACY)
        show()
    }
}
