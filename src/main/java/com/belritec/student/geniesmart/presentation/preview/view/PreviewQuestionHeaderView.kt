/*
 * A header above the preview that stays hidden until one of its setup methods runs. setup shows it
 * for a worksheet whose preview type is neither null nor EXPIRED. It colours the time-taken chip
 * by whether the worksheet ran past its remaining time, then fills the submitted date, marks and
 * bubbles according to MARKING or COMPLETED. setupRevision instead hides those rows and shows a
 * revision description with a bubble icon drawn inline, on a different background.
 */
package com.belritec.student.geniesmart.presentation.preview.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.belritec.student.core.view.template.FrameCalculateLayout
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.config.HeaderPreviewTimedWSPalette
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.remote.model.question.preview.PreviewType
import com.belritec.student.geniesmart.databinding.PreviewQuestionHeaderViewBinding
import com.belritec.student.geniesmart.util.DateUtil
import io.realm.kotlin.query.RealmResults
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity

class PreviewQuestionHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameCalculateLayout(context, attrs, defStyleAttr) {

    private val binding = PreviewQuestionHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = View.GONE
    }

    fun setup(worksheet: WorksheetEntity?, questions: RealmResults<QuestionEntity>?, previewType: PreviewType?) {
        // A null type counts as EXPIRED, so a missing worksheet or a null or EXPIRED type only
        // hides the header and changes nothing else.
        if (worksheet == null || (previewType ?: PreviewType.EXPIRED) == PreviewType.EXPIRED) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        binding.ivBackground.apply {
            setPadding(0, getDp(50), 0, 0)
            setImageResource(R.drawable.bkg_header_complete_worksheet)
        }

        val dateUtil = DateUtil(context)
        // A negative remaining time means over time; for example -3 picks the over-time palette
        // for text, icon and background.
        val isOverTime = worksheet.realTimeRemaining(dateUtil) < 0
        binding.tvTimeTaken.text = "${worksheet.timedWsTimeTaken} ${context.getString(R.string.gsm_mins)}"
        // The time text is always filled, but its row is shown only for worksheets with a timer.
        binding.llTimeTaken.visibility = if (worksheet.isHasTimer) View.VISIBLE else View.GONE
        HeaderPreviewTimedWSPalette.getInstance(isOverTime).let {
            // Text and icon colours are resource ids resolved here, while bkgColor is passed on
            // unchanged.
            val textColor = ContextCompat.getColor(context, it.textColor)
            val iconColor = ContextCompat.getColor(context, it.iconColor)

            binding.tvTimeTaken.setTextColor(textColor)
            binding.imvTimeTaken.setColorFilter(iconColor)
            binding.llTimeTaken.setRoundBackgroundColor(it.bkgColor)
        }

        // Any type other than MARKING or COMPLETED leaves the date, marks, bubble and revision
        // rows as they were.
        if (previewType == PreviewType.MARKING) {
            binding.tvRevisionDesc.visibility = View.GONE

            binding.tvCompleteDate.text = "${context.getString(R.string.gsm_submitted)} ${worksheet.completeDateString(dateUtil)}"
            binding.llCompleteDate.visibility = View.VISIBLE

            // While marking is pending, a fixed label takes the place of the score and the bubble
            // row is hidden.
            binding.tvMarks.text = context.getString(R.string.gsm_worksheet_marking)
            binding.llMarks.visibility = View.VISIBLE

            binding.llBubble.visibility = View.GONE
        } else if (previewType == PreviewType.COMPLETED) {
            binding.tvRevisionDesc.visibility = View.GONE

            binding.tvCompleteDate.text = "${context.getString(R.string.gsm_submitted)} ${worksheet.completeDateString(dateUtil)}"
            binding.llCompleteDate.visibility = View.VISIBLE

            // For example, markAwarded 7 and totalMaxMark 10 give "7/10" followed by the marks
            // label.
            binding.tvMarks.text = "${worksheet.markAwarded}/${worksheet.totalMaxMark} ${context.getString(R.string.gsm_marks)}"
            binding.llMarks.visibility = View.VISIBLE

            binding.tvBubble.text = "${worksheet.bubbleComparison} ${context.getString(R.string.gsm_bubbles)}"
            binding.llBubble.visibility = View.VISIBLE
        }
    }

    /**
     * Needs no worksheet. It hides all four info rows and shows the header even if setup hid it.
     */
    fun setupRevision() {
        binding.llCompleteDate.visibility = View.GONE
        binding.llBubble.visibility = View.GONE
        binding.llMarks.visibility = View.GONE
        binding.llTimeTaken.visibility = View.GONE
        visibility = View.VISIBLE

        val revisionDesc = context.getString(R.string.gsm_revision_description)
        var bubbleIdx = -1
        // The description must contain '[' followed by at least two more characters, since the
        // span covers three characters starting at its first occurrence.
        for (i in revisionDesc.indices) {
            if (revisionDesc[i] == '[') {
                bubbleIdx = i
                break
            }
        }

        // The three characters starting at '[' are drawn as the bubble icon
        val spannable = SpannableString(revisionDesc)
        // If the drawable cannot be loaded, the description shows as plain text.
        ContextCompat.getDrawable(context, R.drawable.ic_bubble_default)?.let {
            // The icon is drawn 14dp square, offset 4dp from the left edge of its span.
            it.setBounds(getDp(4), 0, getDp(18), getDp(14))
            val image = ImageSpan(it, ImageSpan.ALIGN_CENTER)
            spannable.setSpan(image, bubbleIdx, bubbleIdx + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        binding.tvRevisionDesc.text = spannable
        binding.tvRevisionDesc.visibility = View.VISIBLE

        // This replaces the background from setup, but the 50dp top padding that setup may have
        // added stays.
        binding.ivBackground.setImageResource(R.drawable.bg_revision_preview)
    }
}
