/*
 * Shows a list of ClassSchedule entries as lesson cards, using live-lesson widgets or
 * recorded-lesson widgets according to the adapter's fixed type. Each holder installs its widget
 * callback once, when the holder is created. On every tap the holder looks up the current item
 * through bindingAdapterPosition and forwards it to the optional OnItemAction listener. Callers
 * supply listData, listener and hasVisibleButton; holders read all three at bind or click time.
 */
package com.belritec.student.genieclass.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.genieclass.activity.PrePostQuizActivity
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.retrofit.model.QuizStatus
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.utils.LiveLessonUtils
import com.belritec.student.genieclass.widget.cards.LiveLessonCardWidget
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardWidget

class LessonCardsAdapter(
    val type: AdapterType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When null, taps are ignored, although a reminder tap still updates the item and the button
     * state.
     */
    var listener: OnItemAction? = null

    /**
     * Holders index into this list at bind time and again at click time, so its contents must
     * match what RecyclerView was last notified about.
     */
    var listData = arrayListOf<ClassSchedule>()

    /**
     * Copied into each recorded card only during bind, so a change shows after those rows rebind.
     */
    var hasVisibleButton = false

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Every position reports the same view type, so one adapter instance only ever creates one
     * kind of holder.
     */
    override fun getItemViewType(position: Int) = type.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindableHolder)?.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // UpcomingCard gets a live-lesson widget; any other view type gets a recorded-lesson
        // widget.
        if (viewType == AdapterType.UpcomingCard.ordinal) {
            val upcomingCardView = LiveLessonCardWidget(parent.context)

            return HolderLiveLessonCards(upcomingCardView)
        } else if (viewType == AdapterType.RecordedCard.ordinal) {
            val completedCardView = RecordedLessonCardWidget(parent.context)

            return HolderRecordedLessonCards(completedCardView)
        } else {
            val completedCardViewExtra = RecordedLessonCardWidget(parent.context)

            return HolderRecordedLessonCards(completedCardViewExtra)
        }
    }

    inner class HolderLiveLessonCards(private val viewBind: LiveLessonCardWidget) : RecyclerView.ViewHolder(viewBind),
        BindableHolder {

        init {
            viewBind.callback = object : LiveLessonCardWidget.Callback {
                override fun onCardClick() {
                    // bindingAdapterPosition is NO_POSITION (-1) while the adapter is being
                    // updated; getOrNull then yields null and the tap is dropped.
                    listData.getOrNull(bindingAdapterPosition) ?: return

                    listener?.onItemClick(
                        listData.getOrNull(bindingAdapterPosition) ?: return
                    )
                }

                override fun onReminderClick() {
                    listData.getOrNull(bindingAdapterPosition)?.let {
                        // Toggles the reminder. With notificationStatus 0 the button becomes
                        // Activated, the status is set to 1 and the listener receives 1. With
                        // status 1 the button returns to Visible, the status becomes 0 and the
                        // listener receives 0. A locked item hides the button but still flips its
                        // status.
                        viewBind.reminderBtnState = when {
                            it.locked -> LiveLessonCardWidget.ReminderButtonState.Gone
                            it.notificationStatus == 0 -> LiveLessonCardWidget.ReminderButtonState.Activated
                            else -> LiveLessonCardWidget.ReminderButtonState.Visible
                        }

                        val setReminder = if (it.notificationStatus == 0) 1 else 0

                        it.notificationStatus = setReminder

                        listener?.onReminderClick(setReminder, it.onlineLessonId ?: "")
                    }
                }

                override fun onQuizClick() {
                    listData.getOrNull(bindingAdapterPosition)?.let {
                        // The return exits onQuizClick itself, because let is inline, so only
                        // pre-quiz-active lessons reach the listener.
                        if (it.quizStatus != QuizStatus.OL_QUIZ_PRE_ACTIVE.ordinal) return

                        listener?.onQuizClick(
                            it.subjectId.first(),
                            it.onlineLessonId ?: "",
                            it.topic ?: "",
                            it.level.toString(),
                            PrePostQuizActivity.QuizType.PRE_QUIZ.ordinal + 2
                        )
                    }
                }
            }
        }

        override fun bind(position: Int) {
            val data = listData.getOrNull(position) ?: return

            viewBind.isSmallClass = data.classType == LiveLessonUtils.CONS_ONLINE_LESSON_CLASS_TYPE_SMALL_CLASS
            viewBind.dateTime = data.liveTimeLabel ?: ""
            viewBind.title = LiveLessonUtils.getLevelName(data.level.toString(), true) + " " + (data.topic ?: "")
            viewBind.description = data.description ?: ""
            viewBind.isClassOnGoing = data.locked.not() && data.isLive
            viewBind.isLocked = data.locked
            // The reminder is hidden for locked, live or webinar lessons; otherwise
            // notificationStatus 1 shows it as Activated, which matches the toggle in
            // onReminderClick.
            viewBind.reminderBtnState = if (data.locked || data.isLive || data.classType == LiveLessonUtils.CONS_ONLINE_LESSON_CLASS_TYPE_WEBINAR_CLASS) {
                LiveLessonCardWidget.ReminderButtonState.Gone
            } else if (data.notificationStatus == 1) {
                LiveLessonCardWidget.ReminderButtonState.Activated
            } else {
                LiveLessonCardWidget.ReminderButtonState.Visible
            }

            // Unlocked lessons with hasQuiz "1" show the quiz button: it is Visible when
            // pre-active, Disable when inactive, and Gone for any other status.
            viewBind.quizBtnState = if (data.locked.not() && data.hasQuiz == "1") {
                when (data.quizStatus) {
                    QuizStatus.OL_QUIZ_PRE_ACTIVE.ordinal -> LiveLessonCardWidget.QuizButtonState.Visible
                    QuizStatus.OL_QUIZ_INACTIVE.ordinal -> LiveLessonCardWidget.QuizButtonState.Disable
                    else -> LiveLessonCardWidget.QuizButtonState.Gone
                }
            } else LiveLessonCardWidget.QuizButtonState.Gone

        }
    }

    inner class HolderRecordedLessonCards(private val viewBind: RecordedLessonCardWidget) : RecyclerView.ViewHolder(viewBind),
        BindableHolder {

        /**
         * Reads the widget's createWsStatus, so it gives the right answer only after bind has set
         * that field for the current item.
         */
        private fun checkQuizButtonStatus(data: ClassSchedule): Boolean {
            if (viewBind.createWsStatus != RecordedLessonCardWidget.WsButtonState.None) return false

            // Eligible only when unlocked, hasQuiz is "1" and the quiz is post-active; any
            // worksheet button state other than None rules it out first.
            if (data.locked || data.hasQuiz != "1" || data.quizStatus != QuizStatus.OL_QUIZ_POST_ACTIVE.ordinal) return false
            return true
        }

        init {
            viewBind.callback = object : RecordedLessonCardWidget.Callback {
                override fun onCreateWorksheetButtonClicked() {
                    val data = listData.getOrNull(bindingAdapterPosition) ?: return
                    // No action when worksheet generation is not enabled for this lesson, or when
                    // it has no class2SmartData.
                    if (!data.generateWsStatus) return
                    val topic = LiveLessonUtils.getLevelName(data.level.toString(), true) + " " + (data.topic ?: "")
                    listener?.onCreateWorksheetButtonClicked(
                        data.class2SmartData ?: return,
                        topic
                    )
                }

                override fun onCardClick() {
                    listData.getOrNull(bindingAdapterPosition) ?: return

                    listener?.onItemClick(
                        listData.getOrNull(bindingAdapterPosition) ?: return
                    )
                }

                override fun onQuizClick() {
                    listData.getOrNull(bindingAdapterPosition)?.let {
                        // Non-local return from the inline let, so only post-quiz-active lessons
                        // are forwarded.
                        if (it.quizStatus != QuizStatus.OL_QUIZ_POST_ACTIVE.ordinal) return

                        listener?.onQuizClick(
                            it.subjectId.first(),
                            it.onlineLessonId ?: "",
                            it.topic ?: "",
                            it.level.toString(),
                            PrePostQuizActivity.QuizType.POST_QUIZ.ordinal + 2
                        )
                    }
                }
            }
        }

        override fun bind(position: Int) {
            val data = listData.getOrNull(position) ?: return

            viewBind.isSmallClass = data.classType == LiveLessonUtils.CONS_ONLINE_LESSON_CLASS_TYPE_SMALL_CLASS
            // Must come before checkQuizButtonStatus below, which reads this widget field.
            viewBind.createWsStatus = data.createWsState ?: RecordedLessonCardWidget.WsButtonState.None
            // A null or empty generatedWsId offers creating a worksheet; otherwise the button
            // offers attempting the existing one.
            viewBind.wsBtnContentType = if (data.generatedWsId.isNullOrEmpty())
                RecordedLessonCardWidget.WsButtonContentType.CreateWs else RecordedLessonCardWidget.WsButtonContentType.AttemptWs
            viewBind.isPostQuizEligible = checkQuizButtonStatus(data)
            viewBind.hasVisibleButton = hasVisibleButton
            viewBind.title = LiveLessonUtils.getLevelName(data.level.toString(), true) + " " + (data.topic ?: "")
            viewBind.thumbnail = data.thumbnail
            viewBind.dateTime = data.recordedTimeLabel ?: ""
            viewBind.description = data.description ?: ""
            viewBind.isLocked = data.locked

            // Position 0 is matched first, so a one-item list gets only the first-card margin.
            // With three items, positions 0, 1 and 2 get the first, middle and last margins.
            when (position) {
                0 -> {
                    viewBind.setFirstCardMargin()
                }
                listData.size - 1 -> {
                    viewBind.setLastCardMargin()
                }
                else -> {
                    viewBind.setCardMargin()
                }
            }
        }
    }

    /**
     * Implemented by the host screen; the adapter calls each method from widget callbacks with
     * values taken from the tapped ClassSchedule.
     */
    interface OnItemAction {
        fun onItemClick(data: ClassSchedule)
        fun onCreateWorksheetButtonClicked(data: Class2SmartData, className: String)
        fun onReminderClick(reminder: Int, onlineLessonId: String)
        fun onQuizClick(subjectId: String?, onlineLessonId: String, className: String, levelId: String, quizType: Int)
    }

    /**
     * Ordinals serve as view-type integers in both getItemViewType and onCreateViewHolder, so
     * reordering these entries keeps the two in step.
     */
    enum class AdapterType {
        UpcomingCard,
        RecordedCard
    }
}
