package com.belritec.student.genieclass.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.util.checkJCAnimation
import com.belritec.student.genieclass.adapter.RecordedLessonSectionAdapter
import com.belritec.student.genieclass.databinding.LayoutRecordedLessonCatalogSectionBinding
import com.belritec.student.genieclass.model.recordedlesson.TopicItem
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardWidget
import logging.DialogButtonClickListener

class RecordedLessonCatalogSectionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recordedSectionAdapter = RecordedLessonSectionAdapter(arrayListOf())

    private val binding: LayoutRecordedLessonCatalogSectionBinding =
        LayoutRecordedLessonCatalogSectionBinding.inflate(LayoutInflater.from(context), this, true)

    var listener: OnItemAction? = null
    private var isNoLesson = false

    /**
     * This block sits after the property declarations so binding and the adapter already exist
     * when it runs; Kotlin runs initializers in declaration order.
     */
    init {
        initViews()
        initEvents()
    }

    private fun initEvents() {
        binding.rvWrapper.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                listener?.onScroll(newState)

                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.rvWrapper.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (recordedSectionAdapter.listTopic.isEmpty()) return
                    // Lists with fewer than seven rows never trigger loading more.
                    if (recordedSectionAdapter.itemCount < 7) return
                    // Load more once the end of the topic rows is fully visible
                    if (lastVisibleItemPosition >= recordedSectionAdapter.listTopic.size + 1) {
                        listener?.loadRecordedLessonMore()
                    }
                }
            }
        })

        recordedSectionAdapter.listener = object : RecordedLessonSectionAdapter.OnItemAction {
            override fun onItemClick(data: ClassSchedule) {
                listener?.onItemClick(data)
            }

            override fun onCreateWorksheetButtonClicked(data: Class2SmartData, className: String) {
                listener?.onCreateWorksheetButtonClicked(data, className)
            }

            override fun goToViewAllPage(isUpcoming: Boolean, section: Int?, topicId: String?, topicName: String?) {
                listener?.goToViewAllPage(isUpcoming, section, topicId, topicName)
            }

            // Reminder taps from the adapter are ignored here and not forwarded.
            override fun onReminderClick(reminder: Int, onlineLessonId: String) {}

            override fun onQuizClick(
                subjectId: String?, onlineLessonId: String, className: String, levelId: String, quizType: Int
            ) {
                listener?.onQuizClick(subjectId, onlineLessonId, className, levelId, quizType)
            }

            override fun onScroll(newState: Int) {
                listener?.onScroll(newState)
            }
        }
    }

    interface OnItemAction {
        fun onItemClick(data: ClassSchedule)
        fun onQuizClick(subjectId: String?, onlineLessonId: String, className: String, levelId: String, quizType: Int)
        fun goToViewAllPage(isUpcoming: Boolean, section: Int?, topicId: String?, topicName: String?)
        fun onCreateWorksheetButtonClicked(data: Class2SmartData, className: String)
        fun onScroll(newState: Int)
        fun loadRecordedLessonMore()
    }

    private fun initViews() {
        // The illustration shows only when ContentSession.isShowForNonJCSubject() is true.
        binding.ivIllustration.isVisible = isJCUiVisible().not()
        binding.loadingLottie.checkJCAnimation()
        binding.rvWrapper.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvWrapper.adapter = recordedSectionAdapter
    }

    private fun isJCUiVisible() = ContentSession(context).isShowForNonJCSubject.not()

    fun getSizeData(cardType: RecordedLessonSectionAdapter.CardType): Int {
        return when (cardType) {
            RecordedLessonSectionAdapter.CardType.MostRecentLessonCards -> {
                // A list that was never set counts as zero cards.
                recordedSectionAdapter.listMostRecentCardsData?.size ?: 0
            }

            RecordedLessonSectionAdapter.CardType.MostViewedLessonCards -> {
                recordedSectionAdapter.listMostViewedCardsData?.size ?: 0
            }

            RecordedLessonSectionAdapter.CardType.TopicLessonCards -> {
                recordedSectionAdapter.listTopicCardsData?.size ?: 0
            }
        }
    }

    fun refreshData() {
        recordedSectionAdapter.resetListData()
        // Hides both the list and the empty state. The loading layout is left as it is.
        binding.rvWrapper.isVisible = false
        binding.llNoRecordedLesson.isVisible = false
    }

    fun setListAndScheduleTopicRecordedLessonData(
        data: LinkedHashMap<TopicItem, ArrayList<ClassSchedule>>,
        topicData: ArrayList<TopicItem>
    ) {
        recordedSectionAdapter.mapTopicCardsData = data
        recordedSectionAdapter.listTopic = topicData
        // Full refresh, since the number of topic rows can change.
        recordedSectionAdapter.notifyDataSetChanged()
    }

    fun setMostRecentData(
        data: ArrayList<ClassSchedule>, hasVisibleButton: Boolean, isShowAllEligible: Boolean
    ) {
        if (data.isEmpty()) {
            // isNoLesson must be set before updateLoadingVisibility(false), which reads it to show
            // the empty state instead of the list.
            isNoLesson = true
            updateLoadingVisibility(false)
            recordedSectionAdapter.resetListData()
            return
        }
        isNoLesson = false
        recordedSectionAdapter.hasVisibleButtonInMostRecent = hasVisibleButton
        recordedSectionAdapter.viewAllMostRecentEligible = isShowAllEligible
        recordedSectionAdapter.listMostRecentCardsData = data
        // Most recent cards live in row 0, so only that row is rebound.
        recordedSectionAdapter.notifyItemChanged(0)
    }

    fun setMostViewedData(
        data: ArrayList<ClassSchedule>, hasVisibleButton: Boolean, isShowAllEligible: Boolean
    ) {
        // Unlike most recent data, an empty list here does not switch to the empty state. Only row
        // 1 is rebound.
        recordedSectionAdapter.hasVisibleButtonInMostViewed = hasVisibleButton
        recordedSectionAdapter.viewAllMostViewedEligible = isShowAllEligible
        recordedSectionAdapter.listMostViewedCardsData = data
        recordedSectionAdapter.notifyItemChanged(1)
    }

    fun updateBlockRecordedLessonSection(isBlocked: Boolean) {
        recordedSectionAdapter.recordedBlocked = isBlocked
        // Rebinds rows from the first one so the cards redraw with the new blocked flag.
        recordedSectionAdapter.notifyItemRangeChanged(0, recordedSectionAdapter.itemCount - 1)
    }

    fun updateCreateWsButtonStateForMostViewedAndMostRecent(onlineLessonId: String, isDisabled: Boolean) {
        try {
            // A lesson can appear in both lists, so each list is searched and only the row holding
            // a match is refreshed.
            val lessonMostRecentIndex =
                recordedSectionAdapter.listMostRecentCardsData?.indexOfFirst { it.onlineLessonId == onlineLessonId } ?: -1
            if (lessonMostRecentIndex != -1) {
                recordedSectionAdapter.listMostRecentCardsData?.get(lessonMostRecentIndex)?.createWsState =
                    if (isDisabled) RecordedLessonCardWidget.WsButtonState.Disable else RecordedLessonCardWidget.WsButtonState.Active
                recordedSectionAdapter.notifyItemChanged(0)
            }
            val lessonMostViewedIndex =
                recordedSectionAdapter.listMostViewedCardsData?.indexOfFirst { it.onlineLessonId == onlineLessonId } ?: -1
            if (lessonMostViewedIndex != -1) {
                recordedSectionAdapter.listMostViewedCardsData?.get(lessonMostViewedIndex)?.createWsState =
                    if (isDisabled) RecordedLessonCardWidget.WsButtonState.Disable else RecordedLessonCardWidget.WsButtonState.Active
                recordedSectionAdapter.notifyItemChanged(1)
            }
        } catch (e: Exception) {
            DialogButtonClickListener.report()
        }
    }

    fun updateCreateWsButtonStateForTopicsData(onlineLessonId: String, isDisabled: Boolean) {
        try {
            recordedSectionAdapter.mapTopicCardsData?.run {
                // The loop does not stop at the first match, so every topic holding the lesson
                // gets its state changed and its row refreshed.
                for ((topic, data) in this) {
                    val lesson = data.find { it.onlineLessonId == onlineLessonId }

                    if (lesson != null) {
                        lesson.createWsState =
                            if (isDisabled) RecordedLessonCardWidget.WsButtonState.Disable else RecordedLessonCardWidget.WsButtonState.Active
                        // Topic rows come after the most recent and most viewed rows
                        val targetIndex = recordedSectionAdapter.listTopic.indexOf(topic)
                        recordedSectionAdapter.notifyItemChanged(targetIndex + 2)
                    }
                }
            }
        } catch (e: Exception) {
            DialogButtonClickListener.report()
        }
    }

    fun updateLoadingVisibility(isVisible: Boolean) {
        binding.layoutLoading.isVisible = isVisible

        // While loading, both the list and the empty state are hidden. Afterwards exactly one of
        // them shows, chosen by isNoLesson.
        if (isVisible.not()) {
            binding.rvWrapper.isVisible = !isNoLesson
            binding.llNoRecordedLesson.isVisible = isNoLesson
        } else {
            binding.rvWrapper.isVisible = false
            binding.llNoRecordedLesson.isVisible = false
        }
    }
}
