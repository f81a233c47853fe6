/*
 * Shows a paged list of recorded lessons as cards and passes card, worksheet and quiz taps to an
 * OnItemAction listener. PagingDataAdapter diffs pages with lessonComparator. Every position is
 * built as a RecordedLessonCardShowMoreWidget, and bind copies one ClassSchedule into the widget's
 * properties. Tap handlers do not hold on to the bound item. Each one re-reads the item from
 * snapshot() at the holder's current position and checks its state before calling the listener, so
 * a tap on a moved card or a placeholder does nothing. isTablet only changes which positions count
 * as first and last rows for padding.
 */
package com.belritec.student.genieclass.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.belritec.student.core.util.dp
import com.belritec.student.genieclass.activity.PrePostQuizActivity.QuizType
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.retrofit.model.QuizStatus
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.utils.LiveLessonUtils
import com.belritec.student.genieclass.utils.LiveLessonUtils.Companion.getLevelName
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardShowMoreWidget
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardWidget.WsButtonContentType
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardWidget.WsButtonState

/**
 * With isTablet true, the first two and last two positions are the edge rows; otherwise only the
 * first and last positions are.
 */
class ShowMoreCatalogAdapter(val isTablet: Boolean) :
    PagingDataAdapter<ClassSchedule, ViewHolder>(lessonComparator) {

    companion object {
        /** Cards are the same lesson when their online lesson ids match. */
        val lessonComparator = object : DiffUtil.ItemCallback<ClassSchedule>() {
            override fun areItemsTheSame(oldItem: ClassSchedule, newItem: ClassSchedule) = oldItem.onlineLessonId == newItem.onlineLessonId
            // Content equality uses ClassSchedule's equals, so a change in any compared field
            // makes the card rebind.
            override fun areContentsTheSame(oldItem: ClassSchedule, newItem: ClassSchedule) = oldItem == newItem
        }
    }

    enum class CardType {
        LiveLessonCards,
        RecordedLessonCards
    }

    /**
     * Set by the host; while it is null, every tap is ignored once its checks pass.
     */
    var listener: OnItemAction? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is BindableHolder -> holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return HolderRecordedLessonCards(RecordedLessonCardShowMoreWidget(parent.context))
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position; onCreateViewHolder ignores the type and always builds the same widget.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class HolderRecordedLessonCards(private val viewBind: RecordedLessonCardShowMoreWidget) :
        ViewHolder(viewBind), BindableHolder {
        init {
            viewBind.callback = object : RecordedLessonCardShowMoreWidget.Callback {
                override fun onCardClick() {
                    // bindingAdapterPosition is -1 once the holder is unbound, and a snapshot slot
                    // is null for a placeholder; getOrNull and the elvis return cover both cases.
                    val data = snapshot().getOrNull(bindingAdapterPosition) ?: return
                    listener?.onItemClick(data)
                }

                override fun onCreateWorksheetButtonClicked() {
                    val data = snapshot().getOrNull(bindingAdapterPosition) ?: return
                    if (data.createWsState != WsButtonState.Active) return
                    // Built the same way as the card title in bind, so the listener gets the label
                    // the user sees; a null topic renders as empty.
                    val className =
                        "${getLevelName("${data.level}", true)} ${data.topic ?: ""}"
                    // A null class2SmartData ends the handler before the listener is called.
                    listener?.onCreateWorksheetButtonClicked(
                        data.class2SmartData ?: return,
                        className
                    )
                }

                override fun onQuizClick() {
                    val data = snapshot().getOrNull(bindingAdapterPosition) ?: return
                    // Only an active post quiz reaches the listener; locked and hasQuiz are not
                    // checked here, only in checkQuizButtonStatus.
                    if (data.quizStatus != QuizStatus.OL_QUIZ_POST_ACTIVE.ordinal) return
                    listener?.onQuizClick(
                        data.subjectId.first(),
                        data.onlineLessonId ?: "",
                        data.topic ?: "",
                        "${data.level}",
                        QuizType.POST_QUIZ.ordinal + 2
                    )
                }
            }
        }

        /**
         * Returns true only when the worksheet button has no state and the lesson is unlocked, has
         * hasQuiz equal to "1" and has an active post quiz; for example, an unlocked lesson whose
         * worksheet button is Active gets false.
         */
        private fun checkQuizButtonStatus(data: ClassSchedule): Boolean {
            // Quiz can be triggered only when the create-worksheet button state is None
            if (viewBind.createWsStatus != WsButtonState.None) return false

            return !data.locked && data.hasQuiz == "1"
                    && data.quizStatus == QuizStatus.OL_QUIZ_POST_ACTIVE.ordinal
        }

        override fun bind(position: Int) {
            // getItem returns null for a placeholder, and the card then keeps what was last bound
            // to it.
            val data = getItem(position) ?: return
            viewBind.isSmallClass = data.classType == LiveLessonUtils.CONS_ONLINE_LESSON_CLASS_TYPE_SMALL_CLASS
            viewBind.thumbnail = data.thumbnail
            viewBind.createWsStatus = 
                data.createWsState ?: WsButtonState.None
            
            // Must come after the createWsStatus assignment above, because checkQuizButtonStatus
            // reads that value back from the widget; moved earlier, it would see the previous
            // item's state.
            viewBind.isPostQuizEligible = checkQuizButtonStatus(data)
            // A null or empty generatedWsId shows the create label, and any other id shows the
            // attempt label.
            viewBind.wsBtnContentType = 
                if (data.generatedWsId.isNullOrEmpty()) WsButtonContentType.CreateWs
                else WsButtonContentType.AttemptWs
            
            viewBind.dateTime = "${data.recordedTimeLabel}"
            viewBind.title = 
                "${getLevelName("${data.level}", true)} ${data.topic ?: ""}"
            
            viewBind.description = "${data.description ?: ""}"
            viewBind.isLocked = data.locked

            // Branches are checked in order, so the last-row case wins on short lists. On a tablet
            // with 10 items, positions 8 and 9 get 16dp top and bottom, 0 and 1 keep their
            // padding, and 2 to 7 get 16dp top only. With 2 items, both count as last.
            when {
                (isTablet && position == itemCount - 1) || (isTablet && position == itemCount - 2) || (!isTablet && position == itemCount - 1) -> {
                    // Last row: padding at top and bottom
                    viewBind.setPadding(
                        0,
                        dp(16, viewBind.context),
                        0,
                        dp(16, viewBind.context)
                    )
                }

                (!isTablet && position == 0) || (isTablet && position < 2) -> {
                    // First row: padding left unchanged
                }

                else -> {
                    viewBind.setPadding(0, dp(16, viewBind.context), 0, 0)
                }
            }
        }
    }

    /**
     * Callbacks the host implements; each one is called only after the matching checks in the
     * holder pass.
     */
    interface OnItemAction {
        fun onItemClick(data: ClassSchedule)

        fun onQuizClick(
            subjectId: String?,
            onlineLessonId: String,
            className: String,
            levelId: String,
            quizType: Int
        )

        fun onCreateWorksheetButtonClicked(data: Class2SmartData, className: String)

    }
}
