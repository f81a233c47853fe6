package com.belritec.student.genieclass.viewmodel.prepostquiz

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.network.server.MainServerApi
import com.belritec.student.core.util.ApiKeyUtil
import com.belritec.student.genieclass.activity.PrePostQuizActivity
import com.belritec.student.genieclass.di.GenieClassDaggerWrapper
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository
import com.belritec.student.genieclass.repository.feedback.LiveLessonFeedbackRepository
import com.belritec.student.genieclass.repository.performancereport.PerformanceReportRepository
import com.belritec.student.genieclass.repository.prepostquiz.PrePostQuizRepository
import com.belritec.student.genieclass.retrofit.model.WebRTCType
import com.belritec.student.genieclass.retrofit.model.prepostquiz.PrePostQuizInfo
import com.belritec.student.genieclass.retrofit.model.prepostquiz.QuestionLite
import com.belritec.student.genieclass.utils.GcDateTimeUtil
import com.belritec.student.genieclass.utils.LiveLessonUtils
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardWidget
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class PrePostQuizViewModelImpl(
    private val prePostRepo: PrePostQuizRepository,
    private val genieClassRepo: GenieClassCatalogRepository,
    private val progressReportRepo: PerformanceReportRepository,
    private val feedbackRepo: LiveLessonFeedbackRepository,
    private val liveLessonUtils: LiveLessonUtils,
    private val app: Application,
    private val userId: String,
    private val uid: String
) : PrePostQuizViewModel() {

    private lateinit var pusher: i7.a
    private var quizChannel: j7.b_2? = null

    override var config: Config = Config()
    override var lessonDataConfig: LessonDataConfig = LessonDataConfig()

    companion object {
        const val CONS_PSLE_TRUE = "1"
        const val CONS_QUESTION_MCQ = "1"
        const val CONS_ANSWER_CORRECT = "1"
        const val CONS_SOLUTION_SHOW = 1
        const val GC_CONS_PSLE_TRUE = "1"
        const val GC_CONS_QUESTION_SUBMITTED = "1"
        const val GC_CONS_QUESTION_UNSUBMITTED = "0"
        private const val cluster = "ap1"
    }

    private val mUIState = MutableLiveData(UiState())
    private val mQuizState = MutableLiveData(QuizState())
    private val mQuizUiState = MutableLiveData(QuizUiState())
    private val mAnswerTimeState = MutableLiveData(AnswerTimeState())
    private val mTimerState = MutableLiveData(TimerState())
    private val mFeedbackState = MutableLiveData(FeedbackState())
    private val mLoadingState = MutableLiveData(LoadingState())
    private val mErrorState = MutableLiveData(ErrorState())
    override val uiState: LiveData<UiState> get() = mUIState
    override val quizState: LiveData<QuizState> get() = mQuizState
    override val quizUiState: LiveData<QuizUiState> get() = mQuizUiState
    override val answerTimeState: LiveData<AnswerTimeState> get() = mAnswerTimeState
    override val timerState: LiveData<TimerState> get() = mTimerState
    override val feedbackState: LiveData<FeedbackState> get() = mFeedbackState
    override val loadingState: LiveData<LoadingState> get() = mLoadingState
    override val errorState: LiveData<ErrorState> get() = mErrorState

    private fun endQuizCountdownTimer() {
        viewModelScope.launch {
            mTimerState.value = mTimerState.value?.copy(isTimeUp = true)
            // Runs 61 ticks of 900 ms, about 55 seconds in all. The first tick (60) leaves
            // secondsLeft untouched, and isTimeUp stays true until the loop ends.
            for (i in 60 downTo 0) {
                if (i < 60) { mTimerState.value = mTimerState.value?.copy(secondsLeft = i) }
                // On each of the last ten ticks (9 down to 0) the lesson details are fetched
                // again, so up to ten requests go out near the end.
                if (i < 10) { geDetailLessonData() }
                delay(900)
            }
            mTimerState.value = mTimerState.value?.copy(isTimeUp = false)
        }
    }

    private fun isShowingRatingCardEligible() {
        viewModelScope.launch {
            mFeedbackState.value = mFeedbackState.value?.copy(showRatingCard = mFeedbackState.value?.isNeedFeedback?.let { it } == true)
        }
    }

    private fun submitAnswerConverter(answer: String, lessonPlanQuestionId: String, answerTime: Long): String {
        // Wraps the single answer in a JSON array, giving "[{...}]".
        return "[" + Gson().toJson(SubmitAnswerQuiz(lessonPlanQuestionId, answer, answerTime)) + "]"
    }

    private val pusherActionPreQuizEnded: j7.c_2 = object : j7.c_2 {
        override fun onSubscriptionSucceeded(channelName: String?) {}
        override fun onAuthenticationFailure(message: String?, e: Exception?) {}
        override fun onEvent(event: j7.d_2?) {
            viewModelScope.launch {
                try {
                    // An event with no "data" string parses to null and leaves the UI state
                    // unchanged.
                    val info = Gson().fromJson((event?.a?.get("data") as String?), PrePostQuizInfo::class.java) ?: return@launch
                    mUIState.value = mUIState.value?.let {
                        // The countdown shows only for status 2 on a pre-quiz. Any other status
                        // hides it. Each matching event starts its own countdown coroutine.
                        it.copy(showCountdown = if (info.status == 2
                            && config.quizType == PrePostQuizActivity.QuizType.PRE_QUIZ) {
                            endQuizCountdownTimer()
                            true
                        } else {
                            false
                        })
                    }
                } catch (e: Exception) {
                    pe.a.c()
                }
            }
        }
    }

    override fun checkIfNeedFeedback() {
        viewModelScope.launch {
            try {
                val needFeedback = feedbackRepo.isNeedRatingFeedback(config.onlineLessonId)
                mFeedbackState.value = mFeedbackState.value?.copy(isNeedFeedback = needFeedback)
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed check is treated as not needing feedback, so no rating card is offered.
                mFeedbackState.value = mFeedbackState.value?.copy(isNeedFeedback = false)
            }
        }
    }

    override fun geDetailLessonData() {
        viewModelScope.launch {
            try {
                val data = genieClassRepo.getDetailLesson(config.subjectId, config.onlineLessonId)
                data?.let { liveLessonUtils.onlineLessonConverter(app, null, arrayListOf(it), true, false, null) }
                // When no lesson is returned, every field except subjectId falls back to its
                // default.
                lessonDataConfig = lessonDataConfig.copy(
                    onlineLessonId = data?.onlineLessonId ?: "",
                    subjectId = config.subjectId,
                    meetingRoomId = data?.meetingRoomId ?: "",
                    classType = data?.classType ?: 0,
                    quizStatus = data?.quizStatus ?: 0,
                    createWsState = data?.createWsState ?: RecordedLessonCardWidget.WsButtonState.None,
                    lessonPlanItems = if (data?.generateWsMode == 1) data?.lessonPlanTopics else data?.lessonPlanKnowledges,
                    topic = data?.topic ?: "",
                    startTime = data?.dateAndTime?.time ?: 0,
                    duration = data?.duration.toString(),
                    webRtcUrl = data?.webRtcUrl ?: WebRTCType()
                )
            } catch (e: CancellationException) {
                pe.a.c()
            } catch (e: ApiExceptionGB) {
                pe.a.c()
            } catch (e: Exception) {
                pe.a.c()
            }
        }
    }

    override fun getAnswerTime(): Long {
        val pos = mQuizUiState.value?.currentPosition ?: 0
        val startTime = mAnswerTimeState.value?.startTime?.get(pos) ?: 0
        val endTime = GcDateTimeUtil.getUnixTimestampMillis()
        return endTime - startTime
    }

    override fun requestGetPrePostQuiz() {
        viewModelScope.launch {
            mLoadingState.value = mLoadingState.value?.copy(isLoading = true)
            mErrorState.value = mErrorState.value?.copy(loadError = null)
            try {
                // A result that is not an ArrayList throws here and is reported as loadError with
                // an empty question list.
                val data = prePostRepo.getPrePostQuizData(config.onlineLessonId, config.subjectId, config.questionType) as ArrayList<QuestionLite>
                var allSubmitted = true
                data.forEachIndexed { index, question ->
                    question.psle = CONS_PSLE_TRUE
                    question.numbering = (index + 1).toString()
                    // A question counts as submitted only when its submitted field equals "1". An
                    // empty list leaves allSubmitted true, so the end banner is shown instead of
                    // the quiz.
                    if (question.submitted != CONS_PSLE_TRUE) allSubmitted = false
                }
                if (allSubmitted) {
                    requestShowEndBanner()
                } else {
                    mQuizState.value = mQuizState.value?.copy(questions = data)
                    mUIState.value = mUIState.value?.copy(showEndBanner = false, showQuiz = true)
                    // This runs after the questions are stored, so the first question's start time
                    // is recorded once the quiz is visible.
                    setStartAnswerTime()
                }
            } catch (e: Exception) {
                mQuizState.value = mQuizState.value?.copy(questions = arrayListOf())
                mErrorState.value = mErrorState.value?.copy(loadError = e)
            } finally {
                mLoadingState.value = mLoadingState.value?.copy(isLoading = false)
            }
        }
    }

    override fun requestShowEndBanner() {
        mLoadingState.value = mLoadingState.value?.copy(isEndBannerLoading = true)
        mErrorState.value = mErrorState.value?.copy(bannerError = null)
        // Launched before the report request. The rating card shows only when isNeedFeedback is
        // true, and null counts as false.
        isShowingRatingCardEligible()
        viewModelScope.launch {
            try {
                val reportData = progressReportRepo.getReportData(config.onlineLessonId)
                mQuizState.value = mQuizState.value?.copy(reportData = reportData)
                mErrorState.value = mErrorState.value?.copy(bannerError = null)
            } catch (e: Exception) {
                mQuizState.value = mQuizState.value?.copy(reportData = null)
                mErrorState.value = mErrorState.value?.copy(bannerError = e)
            } finally {
                mLoadingState.value = mLoadingState.value?.copy(isEndBannerLoading = false)
                // Runs in finally so the banner also appears on failure, where bannerError can be
                // shown.
                mUIState.value = mUIState.value?.copy(showEndBanner = true, showQuiz = false)
            }
        }
    }

    override fun requestSubmitAnswer(submit: Boolean, answer: String?, lessonPlanQuestionId: String, answerTime: Long) {
        viewModelScope.launch {
            mLoadingState.value = mLoadingState.value?.copy(isSubmitting = true)
            mErrorState.value = mErrorState.value?.copy(submitError = null)
            try {
                // A null answer is sent as an empty string. The same value is stored with the
                // response.
                val correctOption = answer ?: ""
                val data = prePostRepo.submitAnswerPrePostQuiz(config.onlineLessonId, config.subjectId, submit, config.questionType, submitAnswerConverter(correctOption, lessonPlanQuestionId, answerTime))
                mQuizState.value = mQuizState.value?.copy(answerResponse = AnswerResponse(correctOption, data))
                mErrorState.value = mErrorState.value?.copy(submitError = null)
            } catch (e: Exception) {
                mQuizState.value = mQuizState.value?.copy(answerResponse = null)
                mErrorState.value = mErrorState.value?.copy(submitError = e)
            } finally {
                mLoadingState.value = mLoadingState.value?.copy(isSubmitting = false)
            }
        }
    }

    override fun resetAnswerTime() {
        // Five slots, so start times can be kept only for positions 0 to 4.
        viewModelScope.launch { mAnswerTimeState.value = mAnswerTimeState.value?.copy(arrayListOf(0, 0, 0, 0, 0)) }
    }

    override fun sendFeedbackData() {
        viewModelScope.launch {
            try {
                feedbackRepo.sendThumbsUpFeedback(config.onlineLessonId)

                mUIState.value = mUIState.value?.copy(
                    showEndBanner = false,
                    showQuiz = false,
                    showFeedbackThanks = true,
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setSelectedPosition(position: Int) {
        viewModelScope.launch { mQuizUiState.value = mQuizUiState.value?.copy(position) }
    }

    override fun setStartAnswerTime() {
        viewModelScope.launch {
            val pos = mQuizUiState.value?.currentPosition ?: 0
            val startTime = mAnswerTimeState.value?.startTime ?: arrayListOf()
            // Only the first visit to a position records a start time. Returning to a question
            // keeps its original start, so the answer time covers every visit.
            if (startTime.get(pos) > 0L) return@launch
            startTime[pos] = GcDateTimeUtil.getUnixTimestampMillis()
            // The list was changed in place, so it is assigned again through copy to notify
            // observers.
            mAnswerTimeState.value = mAnswerTimeState.value?.copy(startTime)
        }
    }

    override fun subscribeChannelQuiz() {
        try {
            val options = i7.b_2().apply { b() }
            val auth = o7.c_2(hashMapOf("student_id" to userId))
            val authorizer = o7.b_2(
                MainServerApi().getBaseUrl(
                    app,
                    GenieClassDaggerWrapper.debugMode
                ) + "online_lesson/pusher_auth/", auth
            )
            // These headers go with every channel authorization request to the
            // online_lesson/pusher_auth/ endpoint.
            authorizer.b = hashMapOf(
                "api-key" to ApiKeyUtil.gbApiKey,
                "UID" to uid
            )
            options.c = authorizer
            pusher = i7.a(
                ApiKeyUtil.pusherKey,
                options
            )
            // start the pusher connection
            val connection = pusher.b
            connection.a_4.d(n7.b_2(connection, 0))
            // One private channel per online lesson. Only the "pre-post-quiz" event is bound.
            val channel = pusher.a(
                "private-channel-${config.onlineLessonId}",
            )
            quizChannel = channel
            channel.f(
                "pre-post-quiz",
                pusherActionPreQuizEnded)
        } catch (e: Exception) {
            pe.a.d()
        }
    }

    override fun unsubscribeChannelQuiz() {
        // pusher is set only by subscribeChannelQuiz. Calling this first, or after a subscribe
        // that failed before that assignment, throws. The channel name is rebuilt from
        // config.onlineLessonId, so that id must not change between subscribe and unsubscribe.
        pusher.b("private-channel-${config.onlineLessonId}")
    }
}
