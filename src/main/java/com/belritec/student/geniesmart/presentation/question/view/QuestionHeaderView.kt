/*
 * Fills a question header with the mark count and a percent-correct statistic, plus an optional
 * panel explaining why a question was recycled. setup writes the texts, then
 * setupRecsysExplanation picks the panel description from the recycling reason, and finally the
 * worksheet decides whether the statistic is shown. The info and close icons toggle the panel. The
 * toggle animates its height between 1 px and a full height that is measured once and cached in
 * explainRecsysHeihgt. setupRecsysExplanation reads that same cached height to restore the panel
 * to full size.
 */
package com.belritec.student.geniesmart.presentation.question.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.util.DateTimeUtil
import com.belritec.student.core.view.template.FrameCalculateLayout
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionTopicEntity
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.databinding.LayoutQuestionHeaderBinding
import com.belritec.student.geniesmart.util.DateUtil

class QuestionHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameCalculateLayout(context, attrs, defStyle) {

    private val binding: LayoutQuestionHeaderBinding =
        LayoutQuestionHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Cached full panel height. A value of 0 means it has not been measured yet, and toggles then
     * just flip visibility without animating.
     */
    private var explainRecsysHeihgt = 0
    private var animator: ValueAnimator? = null

    init {
        // The panel starts hidden until setup or a tap shows it.
        binding.flRecysLayout.isVisible = false
        binding.ivInformation.setOnClickListener {
            setExpandedRecsysExplanation()
        }
        binding.ivClose.setOnClickListener {
            setExpandedRecsysExplanation()
        }
    }

    private fun setExpandedRecsysExplanation() {
        // The height is captured only once, from a layout taller than 10 px. This keeps a
        // collapsed 1–3 px panel from being cached as its full height.
        if (explainRecsysHeihgt == 0 && binding.flRecysLayout.measuredHeight > 10) explainRecsysHeihgt =
            binding.flRecysLayout.measuredHeight;

        if (explainRecsysHeihgt > 0) {
            val isShowing = binding.flRecysLayout.isVisible
            // Example with a cached height of 200: a visible panel animates 200→1 and a hidden one
            // animates 1→200. It never animates to 0.
            val startHeight = if (isShowing) explainRecsysHeihgt else 1
            val endHeight = if (isShowing) 1 else explainRecsysHeihgt
            // Any running animation is cancelled first, so two animators never write the height at
            // the same time.
            animator?.cancel()
            animator = ValueAnimator.ofInt(startHeight, endHeight).apply {
                duration = 500L
                interpolator = LinearOutSlowInInterpolator()
                addUpdateListener {
                    val value = it.animatedValue as Int
                    val params = binding.flRecysLayout.layoutParams as ViewGroup.MarginLayoutParams
                    params.height = value
                    binding.flRecysLayout.layoutParams = params
                    // When expanding, the panel becomes visible on the frame whose value equals
                    // the 1 px start.
                    if (!isShowing && value == startHeight) {
                        binding.flRecysLayout.isVisible = true
                    }
                    // When collapsing, the panel hides once the height drops to 3 px or less,
                    // which includes the final value of 1. params.height stays at 1 afterwards.
                    if (isShowing && value <= 3) {
                        binding.flRecysLayout.isVisible = false
                    }
                }
                start()
            }
        } else binding.flRecysLayout.isVisible = !binding.flRecysLayout.isVisible
    }

    private fun setupDatabaseRunOutOfQuestionsUi(
        topics: List<QuestionTopicEntity>,
        subjectName: String?
    ) {
        // Two topics become "A, B". An empty list gives an empty string.
        val topicName = topics.joinToString(", ") {
            it.topicName
        }
        binding.tvRecysDescription.setText(
            context.getString(
                R.string.gsm_recycling_desc_infromation_recys,
                topicName,
                subjectName ?: ""
            )
        )
    }

    private fun setupIncorrectAnswerUi(lastAttemptDate: String?) {
        // With no date, the description keeps its earlier text.
        if (lastAttemptDate == null) return
        val dateTimeUtil = DateTimeUtil()
        // The source and target time zones are the same, so only the layout changes: "yyyy-MM-dd
        // HH:mm:ss" input becomes day, full month name and year.
        val dateText = dateTimeUtil.convertDateStringTimezone(
            lastAttemptDate,
            "yyyy-MM-dd HH:mm:ss",
            "dd MMMM yyyy",
            dateTimeUtil.defaultTimezone,
            dateTimeUtil.defaultTimezone
        )
        binding.tvRecysDescription.setText(
            context.getString(
                R.string.gsm_desc_infromation_recys,
                dateText
            )
        )
    }

    private fun setupRecsysExplanation(
        question: QuestionEntity,
        worksheet: WorksheetEntity,
        subject: RealmSubject?,
        allowExpandRecsysExplainAnswer: Boolean
    ) {
        val recyclingReason = question.getRecyclingReason()
        // The panel is only offered for recycled questions on worksheets that have no timer and
        // are not SA, DA or mock-exam worksheets.
        val isAllowToShowRecyclingQuestion =
            recyclingReason != QuestionEntity.RecyclingQuestionReason.NONE &&
                    !worksheet.isHasTimer && !worksheet.isSAWorksheet && !worksheet.isDAWorksheet && !worksheet.isMockExam
        if (isAllowToShowRecyclingQuestion) {
            // Any other reason leaves the previous description text in place.
            when (recyclingReason) {
                QuestionEntity.RecyclingQuestionReason.INCORRECT_ANSWER_IN_LAST_ATTEMPT -> setupIncorrectAnswerUi(
                    question.lastAttemptDate
                )

                QuestionEntity.RecyclingQuestionReason.DATABASE_RUN_OUT_OF_QUESTIONS -> setupDatabaseRunOutOfQuestionsUi(
                    question.topics,
                    subject?.subjectName
                )

                else -> {}
            }
            // If the check above fails, the icon and panel keep the visibility left by an earlier
            // setup call.
            binding.ivInformation.isVisible = true
            // The icon was just made visible, so this equals allowExpandRecsysExplainAnswer.
            binding.flRecysLayout.isVisible =
                allowExpandRecsysExplainAnswer && binding.ivInformation.isVisible
            // An earlier collapse may have left params.height at 1, so the cached full height is
            // written back.
            if (binding.flRecysLayout.isVisible && explainRecsysHeihgt > 0) {
                animator?.cancel()
                val params = binding.flRecysLayout.layoutParams
                params.height = explainRecsysHeihgt
                binding.flRecysLayout.layoutParams = params
            }
        }
    }

    fun setup(
        question: QuestionEntity,
        worksheet: WorksheetEntity,
        subject: RealmSubject?,
        allowExpandRecsysExplanation: Boolean
    ) {
        // Null marks shows as 0. The singular string is used only for exactly 1, so 3 marks gives
        // "(3 " plus the plural string and ")".
        val marks = question.marks ?: 0
        // percentageShow is shown as-is with "%" appended. A null statistic shows as "0%".
        val correctPercent = question.correctStatistic?.percentageShow ?: "0"
        val markText =
            if (marks == 1) context.getString(R.string.gsm_mark) else context.getString(R.string.gsm_marks)
        binding.tvMarks.text = "($marks $markText)"
        binding.tvCorrectStatus.text =
            context.getString(R.string.gsm_question_correct_statistics, "$correctPercent%")
        // This runs before the statistic's visibility is decided below. That check depends only on
        // the worksheet.
        setupRecsysExplanation(question, worksheet, subject, allowExpandRecsysExplanation)
        // The statistic is hidden here when not allowed and shown again otherwise.
        if (!worksheet.allowFunctionWithMockExam(DateUtil(context))) {
            binding.tvCorrectStatus.isVisible = false
        } else {
            binding.tvCorrectStatus.isVisible = true
        }
    }
}
