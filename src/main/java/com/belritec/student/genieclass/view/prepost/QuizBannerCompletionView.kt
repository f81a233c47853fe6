/*
 * A completion banner shown after a quiz. Its title and descriptions depend on whether the quiz is
 * PRE_QUIZ, an optional concept list appears below them, and either a feedback card or an action
 * button is shown. State flows through property setters: assigning quizBannerType rebuilds the
 * texts from lessonName, and assigning showRatingCard switches between card and button using the
 * current quizBannerType. So lessonName should be set before quizBannerType, and quizBannerType
 * before showRatingCard. Button and thumb taps go to the listener properties, which are read at
 * tap time and so may be assigned after construction.
 */
package com.belritec.student.genieclass.view.prepost

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.belritec.student.core.R
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.util.dp
import com.belritec.student.genieclass.activity.PrePostQuizActivity
import com.belritec.student.genieclass.databinding.LayoutQuizBannerCompletionViewBinding
import com.belritec.student.genieclass.retrofit.model.prepostquiz.PerformanceReportData

import java.util.ArrayList

import kotlin.jvm.JvmOverloads

class QuizBannerCompletionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutQuizBannerCompletionViewBinding
    /**
     * The initial values here are stored directly and do not run the setters, so nothing is
     * redrawn until a value is assigned. This also keeps the setters from touching binding before
     * init assigns it.
     */
    var quizBannerType: PrePostQuizActivity.QuizType = PrePostQuizActivity.QuizType.PRE_QUIZ
        set(value) {
            field = value
            updateBannerUi()
        }

    var showRatingCard: Boolean = false
        set(value) {
            field = value
            updateFeedbackCardUi()
        }

    var lessonName: String = ""
    var quizCount: String = ""
    var topicCount: Int = 0

    private fun updateBannerUi() {
        // The concept list is hidden for a pre-quiz. updateConceptList sets its visibility again,
        // so whichever of the two runs last decides.
        binding.llConceptList.visibility =
            if (quizBannerType == PrePostQuizActivity.QuizType.PRE_QUIZ) View.GONE else View.VISIBLE
        binding.tvTitle.text = resources.getString(
            if (quizBannerType == PrePostQuizActivity.QuizType.PRE_QUIZ) com.belritec.student.genieclass.R.string.gc_awesome_work_title else com.belritec.student.genieclass.R.string.gc_great_effort_title
        )
        binding.tvDescription.text = resources.getString(
            com.belritec.student.genieclass.R.string.gc_completed_quiz_main_description,
            "${quizBannerType.ordinal + 1}",
            lessonName
        )
        binding.tvDescription2.text = resources.getString(
            if (quizBannerType == PrePostQuizActivity.QuizType.PRE_QUIZ) com.belritec.student.genieclass.R.string.gc_completed_pre_quiz_description else com.belritec.student.genieclass.R.string.gc_completed_post_quiz_description
        )
    }

    private fun updateFeedbackCardUi() {
        // The two conditions are exact opposites, so exactly one of the feedback card and the
        // action button is visible. Only a non-pre quiz with showRatingCard true shows the card.
        binding.cardFeedback.visibility =
            if (quizBannerType != PrePostQuizActivity.QuizType.PRE_QUIZ && showRatingCard) View.VISIBLE else View.GONE
        binding.btnAction.visibility =
            if (quizBannerType == PrePostQuizActivity.QuizType.PRE_QUIZ || !showRatingCard) View.VISIBLE else View.GONE
    }

    /**
     * add new Concept item.
     *
     * @param text this is mandatory field
     */
    private fun createImproveConceptItem(
        text: String
    ) {
        val textColor = ContextCompat.getColor(context, R.color.white)
        val conceptColor = ContextCompat.getColor(context, R.color.apricot_orange)

        val iconDrawable = ContextCompat.getDrawable(context, com.belritec.student.genieclass.R.drawable.gc_ic_dot_live_label)
        // The bounds are in raw pixels: a 26 by 28 box for the dot.
        iconDrawable?.setBounds(0, 0, 26, 28)
        iconDrawable?.colorFilter = PorterDuffColorFilter(conceptColor, PorterDuff.Mode.SRC_IN)

        val imageSpan: ImageSpan? = iconDrawable?.let {
            ImageSpan(
                it, ImageSpan.ALIGN_CENTER
            )
        }

        // The leading "-" is only a placeholder, because the image span over index 0 draws the dot
        // in its place. So "Fractions" becomes a dot, two spaces and "Fractions".
        val strAppend = "-  $text"
        val spannable = SpannableStringBuilder(strAppend)
        spannable.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val textView = TextView(context).apply {
            this.text = spannable
            this.setTextAppearance(R.style.GeneralText_Title2)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            this.textAlignment = TEXT_ALIGNMENT_CENTER
            setTextColor(textColor)
            this.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.setMargins(0, dp(4, context), 0, dp(4, context))
            }
        }

        binding.llConceptList.addView(textView)
    }

    init {
        binding = LayoutQuizBannerCompletionViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.btnAction.setOnClickListener {
            onQuizBannerAction?.onButtonClick()
        }

        binding.ivThumbsUp.setOnClickListener {
            // Thumb taps are ignored while the rating card is not enabled.
            if (!showRatingCard) return@setOnClickListener
            onPositiveFeedbackAction?.onThumbsUpBtnClick()
        }

        binding.ivThumbsDown.setOnClickListener {
            if (!showRatingCard) return@setOnClickListener
            onNegativeFeedbackAction?.onThumbsDownBtnClick()
        }

        // When ContentSession reports isShowForNonJCSubject as false, the root background is
        // replaced with the navy_dark color.
        if (!ContentSession(context).isShowForNonJCSubject) {
            binding.root.background = ContextCompat.getDrawable(context, R.color.navy_dark)
        }
    }

    fun updateConceptList(conceptList: ArrayList<PerformanceReportData.Concept>) {
        // With no topics, both the second description and the list are hidden and existing rows
        // are left in place. Otherwise old rows are removed first, so repeated calls do not
        // duplicate items.
        if (topicCount <= 0) {
            binding.tvDescription2.visibility = View.GONE
            binding.llConceptList.visibility = View.GONE
            return
        }

        binding.llConceptList.removeAllViews()
        conceptList.forEach {
            createImproveConceptItem(it.title)
        }
        binding.tvDescription2.visibility = View.VISIBLE
        binding.llConceptList.visibility = View.VISIBLE
    }

    fun interface OnBackToClassBtnAction {
        fun onButtonClick()
    }

    fun interface OnNegativeFeedbackAction {
        fun onThumbsDownBtnClick()
    }

    fun interface OnPositiveFeedbackAction {
        fun onThumbsUpBtnClick()
    }

    var onQuizBannerAction: OnBackToClassBtnAction? = null

    var onNegativeFeedbackAction: OnNegativeFeedbackAction? = null
    var onPositiveFeedbackAction: OnPositiveFeedbackAction? = null
}
