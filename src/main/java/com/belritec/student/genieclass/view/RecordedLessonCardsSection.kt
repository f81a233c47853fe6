/*
 * Shows a horizontally scrolling row of recorded lesson cards under a title, with an underlined
 * show-more link. Three property setters drive the views: isViewAllEligible toggles the link,
 * blockRecorded shows an info text and hides the link and the list, and recordedTopic sets the
 * title, falling back to a string resource. setData fills the adapter and scrolls back to the
 * first card. Card, quiz and worksheet events go to the listener, and reminder taps are dropped.
 */
package com.belritec.student.genieclass.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.util.dp
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.adapter.LessonCardsAdapter
import com.belritec.student.genieclass.databinding.LayoutRecordedLessonCardsSectionBinding
import com.belritec.student.genieclass.model.recordedlesson.TopicItem
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData

class RecordedLessonCardsSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutRecordedLessonCardsSectionBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapterCards = LessonCardsAdapter(LessonCardsAdapter.AdapterType.RecordedCard)
    var isViewAllEligible = false
        set(value) {
            field = value
            binding.tvShowMore.isVisible = value
        }
    /**
     * Setting this to true hides the link, but setting isViewAllEligible to true afterwards shows
     * the link again. Setting it to false only hides the info text; the link and the list stay
     * hidden until another setter or setData shows them.
     */
    var blockRecorded = false
        set(value) {
            field = value
            binding.txtInfoBlockRecorded.isVisible = value
            if (value) {
                binding.tvShowMore.isVisible = false
                binding.rvRecordedLesson.isVisible = false
            }
        }

    var listener: RecordedLessonCardsSectionAction? = null
    /**
     * The default value does not run the custom setter, so the title keeps its layout text until a
     * topic is assigned. A null or empty topicName falls back to the string resource.
     */
    var recordedTopic = TopicItem()
        set(value) {
            field = value
            binding.txtTitleLesson.text = if (value.topicName.isNullOrEmpty()) {
                context.getString(R.string.gc_recorded_most_viewed)
            } else {
                value.topicName
            }
        }

    init {
        // The underline flag is OR-ed into the existing paint flags, so any flags already set are
        // kept.
        binding.tvShowMore.paintFlags = binding.tvShowMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.rvRecordedLesson.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvRecordedLesson.adapter = adapterCards

        initEvent()
    }

    private fun initEvent() {
        binding.tvShowMore.setOnClickListener { listener?.goToViewAllPage() }

        adapterCards.listener = object : LessonCardsAdapter.OnItemAction {
            override fun onItemClick(data: ClassSchedule) {
                listener?.onItemClick(data)
            }

            override fun onQuizClick(subjectId: String?, onlineLessonId: String, className: String, levelId: String, quizType: Int) {
                listener?.onQuizClick(subjectId, onlineLessonId, className, levelId, quizType)
            }

            override fun onReminderClick(reminder: Int, onlineLessonId: String) {
                // recorded lessons have no reminders
            }

            override fun onCreateWorksheetButtonClicked(data: Class2SmartData, className: String) {
                listener?.onCreateWorksheetButtonClicked(data, className)
            }
        }
    }

    /**
     * Toggles this whole section together with its title and list; the link and the info text are
     * left as they are.
     */
    fun updateSectionVisibility(isVisible: Boolean) {
        this.isVisible = isVisible
        binding.txtTitleLesson.isVisible = isVisible
        binding.rvRecordedLesson.isVisible = isVisible
    }

    /**
     * Null data leaves the section unchanged. Otherwise the list must be an ArrayList at runtime
     * and is shared with the adapter rather than copied. The section and list are shown again even
     * if blockRecorded hid them. hasVisibleButton is set before the notify call, so every rebound
     * card sees it.
     */
    fun setData(data: List<ClassSchedule>?, hasVisibleButton: Boolean) {
        if (data == null) return
        updateSectionVisibility(true)
        adapterCards.listData = data as ArrayList<ClassSchedule>
        adapterCards.hasVisibleButton = hasVisibleButton
        adapterCards.notifyDataSetChanged()
        binding.rvRecordedLesson.scrollToPosition(0)
    }

    /**
     * Requires the title wrapper to sit in a LinearLayout; this sets a 10dp top margin and resets
     * the other three margins to 0.
     */
    fun setMarginAsFirstItem() {
        val layoutParams = binding.llWrapperTopicTitle.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(0, 10.dp(context), 0, 0)
        binding.llWrapperTopicTitle.layoutParams = layoutParams
    }

    interface RecordedLessonCardsSectionAction {
        fun onItemClick(data: ClassSchedule)
        fun onQuizClick(subjectId: String?, onlineLessonId: String, className: String, levelId: String, quizType: Int)
        fun goToViewAllPage()
        fun onCreateWorksheetButtonClicked(data: Class2SmartData, className: String)
    }
}
