/*
 * Declares the contract for a pre- or post-quiz screen's view model as an abstract ViewModel with
 * no implementation of its own. The caller sets two configuration objects, and the implementation
 * exposes its state as read-only LiveData, split by concern: loading, errors, timer, feedback,
 * quiz data, answer timing and UI visibility. Abstract actions cover loading questions, the quiz
 * channel, lesson details, answer timing, feedback, the end banner and answer submission.
 */
package com.belritec.student.genieclass.viewmodel.prepostquiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.student.genieclass.activity.PrePostQuizActivity
import com.belritec.student.genieclass.retrofit.model.LessonPlanTopics
import com.belritec.student.genieclass.retrofit.model.WebRTCType
import com.belritec.student.genieclass.retrofit.model.prepostquiz.PerformanceReportData
import com.belritec.student.genieclass.retrofit.model.prepostquiz.QuestionLite
import com.belritec.student.genieclass.retrofit.model.prepostquiz.SaveAnswerData
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardWidget

abstract class PrePostQuizViewModel : ViewModel() {
    /**
     * Every field is a mutable var with a default, so a blank Config starts as a pre-quiz with
     * questionType 2 and maxAttempt 0.
     */
    data class Config(
        var userId: String = "",
        var quizType: PrePostQuizActivity.QuizType = PrePostQuizActivity.QuizType.PRE_QUIZ,
        var questionType: Int = 2,
        var onlineLessonId: String = "",
        var levelId: String = "",
        var subjectId: String = "",
        var className: String = "",
        var maxAttempt: Int = 0,
    )

    /**
     * Unlike Config, every field is a val, so changing lesson data means assigning a new instance,
     * for example with copy.
     */
    data class LessonDataConfig(
        val onlineLessonId: String = "",
        val levelId: String = "",
        val subjectId: String = "",
        val meetingId: String = "",
        val lessonType: Int = 0,
        val postQuizStatus: Int = 0,
        val createWsState: RecordedLessonCardWidget.WsButtonState =
            RecordedLessonCardWidget.WsButtonState.None,
        val lessonPlanTopics: ArrayList<LessonPlanTopics>? = null,
        val className: String = "",
        val dateAndTime: Long = 0L,
        val duration: String = "",
        val rtcInfo: WebRTCType = WebRTCType()
    )

    /**
     * isActive is a nullable Boolean, so null stays distinct from both true and false.
     */
    data class TimerState(
        var isActive: Boolean? = null,
        var timeRemaining: Int = 0,
    )

    data class FeedbackState(
        var isNeedFeedback: Boolean? = null,
        var isShowingRatingCard: Boolean = false,
    )

    data class LoadingState(
        var isLoadingGetQuestion: Boolean = false,
        var isLoadingSaveAnswer: Boolean = false,
        var isLoadingGetDetailSchedule: Boolean = false,
        var isLoadingGetConceptList: Boolean = false,
    )

    /**
     * errorGetDetailSchedule holds a Boolean flag, while the other three fields hold the Exception
     * itself.
     */
    data class ErrorState(
        var errorLoadQuestionList: Exception? = null,
        var errorSaveQuestion: Exception? = null,
        var errorGetDetailSchedule: Boolean? = null,
        var errorGetConceptList: Exception? = null,
    )

    /**
     * Defaults to a list of five entries, each 0L.
     */
    data class AnswerTimeState(
        var startTime: ArrayList<Long> = arrayListOf(0L, 0L, 0L, 0L, 0L),
    )

    data class QuizState(
        var quizQuestionsData: ArrayList<QuestionLite> = arrayListOf(),
        var saveAnswerData: AnswerResponse? = null,
        var conceptListData: PerformanceReportData? = null,
    )

    /**
     * Keeps the user's answer and the question id alongside the SaveAnswerData it belongs to.
     */
    data class AnswerResponse(
        val userAnswer: String? = null,
        val saveAnswerData: SaveAnswerData = SaveAnswerData(),
        val lessonPlanQuestionId: String = ""
    )

    data class QuizUiState(
        val currentPosition: Int = 0,
    )

    data class UiState(
        var isEndQuizBannerVisible: Boolean = false,
        var isToolbarVisible: Boolean = false,
        var isPreQuizTimerRemainingBannerVisible: Boolean = false,
        var isBannerAfterFeedbackVisible: Boolean = false,
    )

    /**
     * Property names are in snake_case, unlike the camelCase names of the other classes here.
     */
    data class SubmitAnswerQuiz(
        val lesson_plan_question_id: String,
        val answer: String,
        val answer_time: Long
    )

    /**
     * Only the two configuration objects can be reassigned; every other state member is a
     * read-only LiveData.
     */
    abstract var config: Config
    abstract var lessonDataConfig: LessonDataConfig
    abstract val loadingState: LiveData<LoadingState>
    abstract val errorState: LiveData<ErrorState>
    abstract val timerState: LiveData<TimerState>
    abstract val feedbackState: LiveData<FeedbackState>
    abstract val quizState: LiveData<QuizState>
    abstract val answerTimeState: LiveData<AnswerTimeState>
    abstract val quizUiState: LiveData<QuizUiState>
    abstract val uiState: LiveData<UiState>

    abstract fun requestGetPrePostQuiz()

    abstract fun subscribeChannelQuiz()

    abstract fun unsubscribeChannelQuiz()

    abstract fun geDetailLessonData()

    abstract fun setStartAnswerTime()

    abstract fun setSelectedPosition(position: Int)

    abstract fun checkIfNeedFeedback()

    abstract fun sendFeedbackData()

    abstract fun requestShowEndBanner()

    /**
     * answer is nullable, and submit is passed as its own flag next to the answer data.
     */
    abstract fun requestSubmitAnswer(
        submit: Boolean,
        answer: String?,
        lessonPlanQuestionId: String,
        answerTime: Long
    )

    /**
     * answerTime is read-only here; resetAnswerTime is the only declared member for clearing it.
     */
    abstract val answerTime: Long
    abstract fun resetAnswerTime()
}
