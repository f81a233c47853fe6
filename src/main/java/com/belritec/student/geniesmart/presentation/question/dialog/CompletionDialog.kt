/*
 * Shows a full-screen dialog that summarizes a finished worksheet and cannot be cancelled. The
 * init block wires up the layout, the topic list and the two buttons. `setup` then fills the
 * title, description and score from the worksheet and its questions. Timed mock exams and timed SA
 * worksheets get a title and a description, with no topic list. Every other worksheet gets the
 * topic list, an optional timer chip and, when no question reports `isMarking`, its marks and
 * bubbles. In every branch the `isShowForNonJCSubject` session flag chooses between the JC title
 * and the subject-specific ones.
 */
package com.belritec.student.geniesmart.presentation.question.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import io.realm.kotlin.query.RealmResults
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.config.HeaderPreviewTimedWSPalette
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetTopicEntity
import com.belritec.student.geniesmart.databinding.DialogCompletionQuestionBinding
import com.belritec.student.geniesmart.presentation.question.adapter.TopicAdapter
import com.belritec.student.geniesmart.util.DateUtil
import com.belritec.student.geniesmart.util.NumberUtil

class CompletionDialog(
    context: Context,
    private val onReviewWorksheet: () -> Unit
) :
    Dialog(context) {

    private val binding = DialogCompletionQuestionBinding.inflate(
        layoutInflater
    )

    private val mAdapter =
        TopicAdapter()

    init {
        setContentView(binding.root)
        // Back presses and outside taps do not close the dialog, so the review button is the only
        // way out that this code offers.
        setCancelable(false)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A fully transparent background lets the MATCH_PARENT window show the layout's own
        // background views instead of the default dialog frame.
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
        }
        // `imvVisualize` and `ivBgView` follow the flag, and `bgView` takes the opposite value, so
        // exactly one background style is visible.
        binding.imvVisualize.visibility =
            if (ContentSession(context).isShowForNonJCSubject) View.VISIBLE else View.GONE
        binding.ivBgView.visibility =
            if (ContentSession(context).isShowForNonJCSubject) View.VISIBLE else View.GONE
        binding.bgView.visibility =
            if (ContentSession(context).isShowForNonJCSubject) View.GONE else View.VISIBLE

        binding.rvTopics.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // This row is only visible when the adapter holds more than five topics, as set in
        // `setup`.
        binding.llShowMore.setOnClickListener {
            mAdapter.setLoadMoreVisible()
        }
        // The callback runs before `dismiss`, so it still executes while the dialog is showing.
        binding.btnReviewWorksheet.setOnClickListener {
            onReviewWorksheet()
            dismiss()
        }
    }

    /**
     * Builds a new `DateUtil` on each call rather than keeping one.
     */
    private fun getDateUtil(): DateUtil {
        return DateUtil(context)
    }


    @SuppressLint("SetTextI18n")
    fun setup(worksheet: WorksheetEntity, questions: RealmResults<QuestionEntity>) {
        // Only mock exams or SA worksheets that also have a timer take this branch. For example,
        // an SA worksheet without a timer falls through to the topic and score branch.
        if ((worksheet.isMockExam || worksheet.isSAWorksheet) && worksheet.isHasTimer) {
            // Without the flag, the title is the JC string. With it, the title picks the mock exam
            // or the SA timed text, and either is formatted with the worksheet name.
            binding.tvTitle.text = context.getString(
                if (!ContentSession(context).isShowForNonJCSubject)
                    R.string.gsm_completion_jc
                else
                    if (worksheet.isMockExam)
                        R.string.gsm_completion_mock_exam
                    else
                        R.string.gsm_completion_sa_timed_ws,
                worksheet.name
            )
            binding.tvDescription.apply {
                // When `mockExamType` equals the VN index, the VN-specific mock exam description
                // is used.
                val vnSchedule = worksheet.mockExamType == Constant.WaitingRoomVideoType.VN.index
                // A missing `mockExamEndDate` is formatted as timestamp 0. SA timed worksheets get
                // a fixed description with no date.
                text = if (worksheet.isMockExam) context.getString(
                    if (vnSchedule)
                        R.string.gsm_desc_mock_exam_completion_vn
                    else
                        R.string.label_description_mockexam_completion,
                    getDateUtil().convertTimestampToDateString(
                        worksheet.mockExamEndDate ?: 0L, DateUtil.DATE_FORMAT_42
                    )
                )
                else context.getString(R.string.label_description_sa_timed_ws_completion)
                gravity = Gravity.CENTER
            }
            // This branch never calls `mAdapter.setup`, so the show-more row and the chips are
            // hidden along with the empty topic list.
            binding.llShowMore.visibility = View.GONE
            binding.llChips.visibility = View.GONE
            // Only the label changes to "done"; a click still calls `onReviewWorksheet` and then
            // dismisses.
            binding.btnReviewWorksheet.apply {
                label = context.getString(R.string.gsm_done)
            }
        } else {
            val topics = ArrayList<WorksheetTopicEntity>()
            worksheet.lessonPlanTopics.forEach {
                topics.add(it)
            }

            // The description is shown only when the worksheet has at least one lesson plan topic.
            binding.tvDescription.visibility =
                if (topics.isNotEmpty()) View.VISIBLE else View.GONE
            mAdapter.setup(topics)

            // The check must come after `mAdapter.setup`. With 7 topics, `itemCount` is 7, which
            // is greater than 5, so the row is shown.
            binding.llShowMore.visibility =
                if (mAdapter.itemCount > 5) View.VISIBLE else View.GONE

            // A negative remaining time marks the worksheet as overdue, and that state picks the
            // palette for the timer chip's colours and the timed title message.
            var isSAWSOverdue =
                worksheet.realTimeRemaining(getDateUtil()) < 0
            var worksheetPalette =
                HeaderPreviewTimedWSPalette.getInstance(
                    isSAWSOverdue,
                )
            var textColor = ContextCompat.getColor(context, worksheetPalette.textColor)
            var imageColor = ContextCompat.getColor(context, worksheetPalette.iconColor)

            binding.flTimedWs.visibility = if (worksheet.isHasTimer) View.VISIBLE else View.GONE
            if (worksheet.isHasTimer) {
                binding.apply {
                    imvTimedWs.setColorFilter(imageColor)
                    // Formats minutes with two digits: 5 becomes "05 mins", and a null time
                    // becomes "00 mins".
                    tvTimedTaken.text =
                        String.format("%02d mins", worksheet.timedWsTimeTaken ?: 0)
                    tvTimedTaken.setTextColor(textColor)
                    roundedTimedWs.setRoundBackgroundColor(worksheetPalette.bkgColor)
                }
            }

            // The score sums each question's `answer.marked`, and a question with no answer adds
            // 0.
            val marks = NumberUtil.parseToInt(worksheet.markTotalCount)
            val bubbles = NumberUtil.parseToInt(worksheet.bubblyReward)
            var myMarks = 0
            questions.forEach {
                myMarks += it.answer?.marked ?: 0
            }
            // Bubbles earned are scaled by the share of marks, using integer division. For
            // example, 7 of 10 marks with 25 bubbles gives 7*25/10 = 17. A total of 0 marks gives
            // 0 bubbles and avoids dividing by zero.
            val myBubbles = if (marks == 0) 0 else myMarks * bubbles / marks

            // If even one question reports `isMarking`, the marks and bubbles are hidden and the
            // other title is used.
            val areMarkingQuestions = questions.any { it.isMarking() }

            if (!areMarkingQuestions) {
                //only MCQ question
                binding.apply {
                    tvTitle.text = context.getString(
                        if (!ContentSession(context).isShowForNonJCSubject)
                            R.string.gsm_completion_jc
                        else R.string.gsm_completion_ai_title
                    )
                    tvBubbles.text = "$myBubbles/$bubbles"
                    tvMarks.text = "$myMarks/$marks"
                    // Shows the marks label followed by the rounded percentage of `myMarks` over
                    // `marks`.
                    tvMarksPercent.text =
                        "${context.getString(R.string.gsm_marks)} (${
                            NumberUtil.getRoundedPercentage(
                                myMarks,
                                marks
                            )
                        }%)"
                    flBubble.visibility = View.VISIBLE
                    flMarks.visibility = View.VISIBLE
                }
            }
            if (areMarkingQuestions) {
                //mixed MCQ and SAQ question
                binding.apply {
                    flBubble.visibility = View.GONE
                    flMarks.visibility = View.GONE
                    tvTitle.text = context.getString(
                        if (!ContentSession(context).isShowForNonJCSubject)
                            R.string.gsm_completion_jc
                        else R.string.gsm_completion_title
                    )
                }
            }
            // For timed worksheets in this branch, this replaces the title set above with the
            // palette's completion message, or with the JC string when the flag is off.
            if (worksheet.isHasTimer)
                binding.tvTitle.text = context.getString(
                    if (!ContentSession(context).isShowForNonJCSubject)
                        R.string.gsm_completion_jc
                    else worksheetPalette.messageCompleted
                )
        }
    }
}
