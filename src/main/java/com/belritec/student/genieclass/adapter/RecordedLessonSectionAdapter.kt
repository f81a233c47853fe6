/*
 * Shows recorded lessons in a vertical list of card sections. Row 0 holds the most recent lessons,
 * row 1 the most viewed lessons, and each later row holds the lessons of one entry in listTopic.
 * The caller fills the public fields and flags, and each holder reads them when it binds its row.
 * Every holder passes clicks from its section view to the single listener, adding a section index
 * when opening the view-all page. resetListData empties all of this, so only the two fixed rows
 * remain.
 */
package com.belritec.student.genieclass.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.model.recordedlesson.TopicItem
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.view.RecordedLessonCardsSection

class RecordedLessonSectionAdapter(
    var listTopic: ArrayList<TopicItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view type of a row is the ordinal of one of these values. onCreateViewHolder compares
     * against the same ordinals, so reordering the constants keeps the two sides matched.
     */
    enum class CardType {
        MostRecentLessonCards,
        MostViewedLessonCards,
        TopicLessonCards
    }

    /**
     * The holders read these lists and flags only when they bind. Assigning a field does not
     * redraw any row, so the caller must notify the adapter after changing one.
     */
    var listMostViewedCardsData: ArrayList<ClassSchedule>? = null
    var listMostRecentCardsData: ArrayList<ClassSchedule>? = null
    /**
     * Topic rows look up their cards with their TopicItem as the key. The lookup relies on the
     * equality of the key object held in listTopic, and a missing key produces an empty card list.
     */
    var mapTopicCardsData: LinkedHashMap<TopicItem, ArrayList<ClassSchedule>>? = null
    var hasVisibleButtonInMostRecent: Boolean = false
    var hasVisibleButtonInMostViewed: Boolean = false
    var isViewAllMostViewedEligible: Boolean = false
    var isViewAllMostRecentEligible: Boolean = false
    var isRecordedBlocked: Boolean = false
    var listTopicCardsData: ArrayList<ClassSchedule>? = null

    var listener: OnItemAction? = null

    /**
     * The section argument of goToViewAllPage tells the rows apart: 0 for most recent, 1 for most
     * viewed, 2 for a topic. Only topic rows pass a topic id and name, and every caller in this
     * adapter passes false for isUpcoming.
     */
    interface OnItemAction {
        fun goToViewAllPage(
            isUpcoming: Boolean,
            section: Int?,
            topicId: String?,
            topicName: String?
        )

        fun onQuizClick(
            subjectId: String?,
            onlineLessonId: String,
            className: String,
            levelId: String,
            quizType: Int,
        )

        fun onReminderClick(reminder: Int, onlineLessonId: String)
        fun onCreateWorksheetButtonClicked(data: Class2SmartData, className: String)
        fun onItemClick(data: ClassSchedule)
        fun onScroll(newState: Int)
    }

    /**
     * The position alone picks the type. For example, position 5 gets TopicLessonCards and shows
     * listTopic[3].
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> CardType.MostRecentLessonCards.ordinal
            1 -> CardType.MostViewedLessonCards.ordinal
            else -> CardType.TopicLessonCards.ordinal
        }
    }

    /**
     * Each holder gets its own section view, filling the parent's width and sizing its height to
     * its content, so rows of every type share the same view class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val render = RecordedLessonCardsSection(context)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        render.layoutParams = layoutParams

        return when {
            viewType == CardType.MostRecentLessonCards.ordinal -> HolderMostRecentLessonCards(
                render
            )

            viewType == CardType.MostViewedLessonCards.ordinal -> HolderMostViewedLessonCards(
                render
            )

            // Any view type that is not recognised also gets a topic holder, so this method always
            // returns a holder.
            viewType == CardType.TopicLessonCards.ordinal -> HolderMapTopicLessonCards(render)
            else -> HolderMapTopicLessonCards(render)
        }

    }
    // The first two rows are the "most recent" and "most viewed" sections, followed by one row per topic
    override fun getItemCount(): Int  = listTopic.size + 2

    /**
     * A holder that does not implement BindableHolder is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindableHolder)?.bind(position)
    }

    inner class HolderMostRecentLessonCards(
        private val viewBind: RecordedLessonCardsSection,
    ) : RecyclerView.ViewHolder(viewBind), BindableHolder {
        init {
            viewBind.listener = object : RecordedLessonCardsSection.RecordedLessonCardsSectionAction {
                override fun onItemClick(data: ClassSchedule) {
                    listener?.onItemClick(data)
                }

                override fun onCreateWorksheetButtonClicked(
                    data: Class2SmartData,
                    className: String
                ) {
                    listener?.onCreateWorksheetButtonClicked(data, className)
                }

                override fun onQuizClick(
                    subjectId: String?,
                    onlineLessonId: String,
                    className: String,
                    levelId: String,
                    quizType: Int
                ) {
                    listener?.onQuizClick(subjectId, onlineLessonId, className, levelId, quizType)
                }

                override fun goToViewAllPage() {
                    listener?.goToViewAllPage(false, 0, null, null)
                }
            }
        }

        override fun bind(position: Int) {
            // The localized title is set before the null check. A null most-recent list therefore
            // still shows the title but no cards.
            viewBind.recordedTopic = TopicItem(topicName = viewBind.context.getString(R.string.gc_recorded_most_recent))
            listMostRecentCardsData?.let {
                viewBind.setMarginAsFirstItem()
                viewBind.setData(it, hasVisibleButtonInMostRecent)
                viewBind.isViewAllEligible = isViewAllMostRecentEligible
                // The blocked state is only ever assigned as true here. A view that is already
                // blocked stays blocked until the section view itself changes it.
                if (isRecordedBlocked) {
                    viewBind.blockRecorded = isRecordedBlocked
                }
            } ?: return
        }
    }

    inner class HolderMostViewedLessonCards(
        private val viewBind: RecordedLessonCardsSection,
    ) : RecyclerView.ViewHolder(viewBind), BindableHolder {
        init {
            viewBind.listener = object : RecordedLessonCardsSection.RecordedLessonCardsSectionAction {
                override fun onItemClick(data: ClassSchedule) {
                    listener?.onItemClick(data)
                }

                override fun onCreateWorksheetButtonClicked(
                    data: Class2SmartData,
                    className: String
                ) {
                    listener?.onCreateWorksheetButtonClicked(data, className)
                }

                override fun onQuizClick(
                    subjectId: String?,
                    onlineLessonId: String,
                    className: String,
                    levelId: String,
                    quizType: Int
                ) {
                    listener?.onQuizClick(subjectId, onlineLessonId, className, levelId, quizType)
                }

                override fun goToViewAllPage() {
                    listener?.goToViewAllPage(false, 1, null, null)
                }
            }
        }

        override fun bind(position: Int) {
            listMostViewedCardsData?.let {
                // An empty list hides the whole section. A null list returns before touching the
                // view, so whatever the view showed before stays as it was.
                if (it.size == 0) {
                    viewBind.updateSectionVisibility(false)
                } else {
                    viewBind.setData(it, hasVisibleButtonInMostViewed)
                    viewBind.isViewAllEligible = isViewAllMostViewedEligible
                    if (isRecordedBlocked) {
                        viewBind.blockRecorded = isRecordedBlocked
                    }
                }

            } ?: return
        }
    }

    inner class HolderMapTopicLessonCards(
        private val viewBind: RecordedLessonCardsSection,
    ) : RecyclerView.ViewHolder(viewBind), BindableHolder {
        init {
            viewBind.listener = object : RecordedLessonCardsSection.RecordedLessonCardsSectionAction {

                override fun onItemClick(data: ClassSchedule) {
                    listener?.onItemClick(data)
                }


                override fun onCreateWorksheetButtonClicked(
                    data: Class2SmartData,
                    className: String
                ) {
                    listener?.onCreateWorksheetButtonClicked(data, className)
                }

                override fun onQuizClick(
                    subjectId: String?,
                    onlineLessonId: String,
                    className: String,
                    levelId: String,
                    quizType: Int
                ) {
                    listener?.onQuizClick(subjectId, onlineLessonId, className, levelId, quizType)
                }

                override fun goToViewAllPage() {
                    // The topic index is the adapter position minus the two fixed rows. If the
                    // holder has no position (-1), the index becomes -3, getOrNull returns null,
                    // and the click is ignored.
                    val topic = listTopic.getOrNull(bindingAdapterPosition - 2) ?: return
                    listener?.goToViewAllPage(false, 2, topic.topicId, topic.topicName)
                }
            }
        }

        override fun bind(position: Int) {
            // Positions 0 and 1 never reach this holder through getItemViewType, but getOrNull
            // still guards against an index outside listTopic by skipping the bind.
            val topic = listTopic.getOrNull(position - 2) ?: return
            val topicData = mapTopicCardsData?.get(topic) ?: arrayListOf()
            // The show-button and view-all settings come from each topic, not from the
            // adapter-wide flags that the two fixed rows use.
            viewBind.setData(topicData, topic.hasVisibleButton)
            viewBind.recordedTopic = topic
            viewBind.isViewAllEligible = topic.isViewAllEligible
            if (isRecordedBlocked) {
                viewBind.blockRecorded = isRecordedBlocked
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetListData() {
        listMostRecentCardsData = null
        listMostViewedCardsData = null
        listTopicCardsData = null
        listTopic.clear()
        mapTopicCardsData = null

        notifyDataSetChanged()
    }
}
