/*
 * ViewModel behind the pre/post quiz screen: it loads the lesson's questions, records when each
 * question was first shown, submits one answer at a time and, once every question is submitted,
 * shows an end banner with report data and an optional rating card. Every request reads lesson and
 * subject ids from config, so config must be filled first. Results, loading flags and errors go to
 * separate LiveData streams, each replaced through copy inside viewModelScope. A Pusher private
 * channel delivers quiz-status events; a pre-quiz end event starts a countdown that reloads lesson
 * details during its last ten steps.
 */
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
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.util.HttpAuthorizer
import com.pusher.client.util.UrlEncodedConnectionFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * userId is sent as the student_id form field when Pusher authorizes the channel, and uid is sent
 * as the UID header on that same request.
 */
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

    /**
     * Assigned only in subscribeChannelQuiz, which disconnects and replaces any earlier instance;
     * unsubscribeChannelQuiz reads it without checking that it was assigned.
     */
    private lateinit var pusher: Pusher
    /**
     * Holds the channel returned by the most recent subscribePrivate call.
     */
    private var quizChannel: PrivateChannel? = null

    /**
     * Supplies onlineLessonId, subjectId, questionType and quizType to every request and to the
     * channel name.
     */
    override var config: Config = Config()
    /**
     * Replaced wholesale by geDetailLessonData; as a plain var, not LiveData, nothing is notified
     * when it changes.
     */
    override var lessonDataConfig: LessonDataConfig = LessonDataConfig()

    /**
     * CONS_PSLE_TRUE is also the value that question.submitted is compared against to decide
     * whether a question was submitted.
     */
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

    /**
     * Each stream starts from a non-null default, so the value?.copy updates below always find a
     * value to copy.
     */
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

    /**
     * Runs 61 steps, from 60 down to 0, with 900 ms between them, about 55 s in total. Step 60
     * only marks the timer active, steps 59 to 0 publish the remaining count, and steps 9 to 0
     * each launch a lesson-detail reload, ten in all. A second call starts a second, independent
     * loop.
     */
    private fun endQuizCountdownTimer() {
        viewModelScope.launch {
            mTimerState.value = mTimerState.value?.copy(isActive = true)
            for (i in 60 downTo 0) {
                if (i < 60) { mTimerState.value = mTimerState.value?.copy(timeRemaining = i) }
                if (i < 10) { geDetailLessonData() }
                delay(900)
            }
            mTimerState.value = mTimerState.value?.copy(isActive = false)
        }
    }

    /**
     * Shows the rating card only when isNeedFeedback is exactly true; null or false hides it. It
     * reads whatever checkIfNeedFeedback has stored so far.
     */
    private fun isShowingRatingCardEligible() {
        viewModelScope.launch {
            mFeedbackState.value = mFeedbackState.value?.copy(isShowingRatingCard = mFeedbackState.value?.isNeedFeedback?.let { it } == true)
        }
    }

    /**
     * The server takes a JSON array, so one SubmitAnswerQuiz object, built from question id,
     * answer and time in that order, is wrapped in brackets to form a one-element array.
     */
    private fun submitAnswerConverter(answer: String, lessonPlanQuestionId: String, answerTime: Long): String {
        return "[" + Gson().toJson(SubmitAnswerQuiz(lessonPlanQuestionId, answer, answerTime)) + "]"
    }

    /**
     * Only onEvent acts; subscription and authentication callbacks are ignored. Work is launched
     * in viewModelScope so the LiveData writes happen on its main dispatcher.
     */
    private val pusherActionPreQuizEnded: PrivateChannelEventListener = object : PrivateChannelEventListener {
        override fun onSubscriptionSucceeded(channelName: String?) {}
        override fun onAuthenticationFailure(message: String?, e: Exception?) {}
        override fun onEvent(event: PusherEvent?) {
            viewModelScope.launch {
                try {
                    // Null event data makes Gson return null and the handler stops; malformed JSON
                    // throws and is only logged.
                    val info = Gson().fromJson(event?.data, PrePostQuizInfo::class.java) ?: return@launch
                    mUIState.value = mUIState.value?.let {
                        // The banner is shown, and the countdown started, only for status 2 on a
                        // pre-quiz; any other event hides the banner. The timer is launched before
                        // the new banner value is stored.
                        it.copy(isPreQuizTimerRemainingBannerVisible = if (info.status == 2
                            && config.quizType == PrePostQuizActivity.QuizType.PRE_QUIZ) {
                            endQuizCountdownTimer()
                            true
                        } else {
                            false
                        })
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Any failure is treated as no feedback needed, so the rating card stays hidden.
     */
    override fun checkIfNeedFeedback() {
        viewModelScope.launch {
            try {
                val needFeedback = feedbackRepo.isNeedRatingFeedback(config.onlineLessonId)
                mFeedbackState.value = mFeedbackState.value?.copy(isNeedFeedback = needFeedback)
            } catch (e: Exception) {
                e.printStackTrace()
                mFeedbackState.value = mFeedbackState.value?.copy(isNeedFeedback = false)
            }
        }
    }

    /**
     * On success this rebuilds lessonDataConfig from the detail response and passes a non-null
     * response to onlineLessonConverter first. A null response still overwrites the config, with
     * empty strings, zeros, WsButtonState.None and an empty WebRTCType. Topics are used when
     * generateWsMode is 1, otherwise knowledges. Every caught exception is only logged and leaves
     * lessonDataConfig unchanged.
     */
    override fun geDetailLessonData() {
        viewModelScope.launch {
            try {
                val data = genieClassRepo.getDetailLesson(config.subjectId, config.onlineLessonId)
                data?.let { liveLessonUtils.onlineLessonConverter(app, null, arrayListOf(it), true, false, null) }
                lessonDataConfig = lessonDataConfig.copy(
                    onlineLessonId = data?.onlineLessonId ?: "",
                    subjectId = config.subjectId,
                    meetingId = data?.meetingRoomId ?: "",
                    lessonType = data?.classType ?: 0,
                    postQuizStatus = data?.quizStatus ?: 0,
                    createWsState = data?.createWsState ?: RecordedLessonCardWidget.WsButtonState.None,
                    lessonPlanTopics = if (data?.generateWsMode == 1) data?.lessonPlanTopics else data?.lessonPlanKnowledges,
                    className = data?.topic ?: "",
                    dateAndTime = data?.dateAndTime?.time ?: 0,
                    duration = data?.duration?.toString() ?: "",
                    rtcInfo = data?.webRtcUrl ?: WebRTCType()
                )
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: ApiExceptionGB) {
                Timber.e(e)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Milliseconds since the recorded start of the current question: a start of 1000 read at 4500
     * gives 3500. An unset start of 0 returns the whole current epoch time. currentPosition must
     * index into the startTime list.
     */
    override val answerTime: Long get() {
        val pos = mQuizUiState.value?.currentPosition ?: 0
        val startTime = mAnswerTimeState.value?.startTime?.get(pos) ?: 0
        val endTime = System.currentTimeMillis()
        return endTime - startTime
    }

    /**
     * Numbers the questions from 1 and marks each psle; the end banner is chosen only when every
     * question's submitted equals "1".
     */
    override fun requestGetPrePostQuiz() {
        viewModelScope.launch {
            mLoadingState.value = mLoadingState.value?.copy(isLoadingGetQuestion = true)
            mErrorState.value = mErrorState.value?.copy(errorLoadQuestionList = null)
            try {
                val data = prePostRepo.getPrePostQuizData(config.onlineLessonId, config.subjectId, config.questionType) as ArrayList<QuestionLite>
                var allSubmitted = true
                data.forEachIndexed { index, question ->
                    question.psle = CONS_PSLE_TRUE
                    question.numbering = (index + 1).toString()
                    if (question.submitted != CONS_PSLE_TRUE) allSubmitted = false
                }
                // An empty list leaves allSubmitted true, so no questions also leads to the end
                // banner.
                if (allSubmitted) {
                    requestShowEndBanner()
                } else {
                    mQuizState.value = mQuizState.value?.copy(quizQuestionsData = data)
                    mUIState.value = mUIState.value?.copy(isEndQuizBannerVisible = false, isToolbarVisible = true)
                    // Starts timing whatever position is currently selected, once the question
                    // list is published.
                    setStartAnswerTime()
                }
            } catch (e: Exception) {
                // On failure the list is cleared and the error published; the loading flag is
                // reset in finally on both paths.
                mQuizState.value = mQuizState.value?.copy(quizQuestionsData = arrayListOf())
                mErrorState.value = mErrorState.value?.copy(errorLoadQuestionList = e)
            } finally {
                mLoadingState.value = mLoadingState.value?.copy(isLoadingGetQuestion = false)
            }
        }
    }

    /**
     * The loading flag and error reset happen before the launch, so observers see them at once.
     * The banner is shown in finally whether or not the report loads, with conceptListData left
     * null on failure.
     */
    override fun requestShowEndBanner() {
        mLoadingState.value = mLoadingState.value?.copy(isLoadingGetConceptList = true)
        mErrorState.value = mErrorState.value?.copy(errorGetConceptList = null)
        isShowingRatingCardEligible()
        viewModelScope.launch {
            try {
                val reportData = progressReportRepo.getReportData(config.onlineLessonId)
                mQuizState.value = mQuizState.value?.copy(conceptListData = reportData)
                mErrorState.value = mErrorState.value?.copy(errorGetConceptList = null)
            } catch (e: Exception) {
                mQuizState.value = mQuizState.value?.copy(conceptListData = null)
                mErrorState.value = mErrorState.value?.copy(errorGetConceptList = e)
            } finally {
                mLoadingState.value = mLoadingState.value?.copy(isLoadingGetConceptList = false)
                mUIState.value = mUIState.value?.copy(isEndQuizBannerVisible = true, isToolbarVisible = false)
            }
        }
    }

    override fun requestSubmitAnswer(submit: Boolean, answer: String?, lessonPlanQuestionId: String, answerTime: Long) {
        viewModelScope.launch {
            mLoadingState.value = mLoadingState.value?.copy(isLoadingSaveAnswer = true)
            mErrorState.value = mErrorState.value?.copy(errorSaveQuestion = null)
            try {
                val correctOption = answer ?: ""
                // The submit flag is passed through as is, and a null answer is sent as an empty
                // string.
                val data = prePostRepo.submitAnswerPrePostQuiz(config.onlineLessonId, config.subjectId, submit, config.questionType, submitAnswerConverter(correctOption, lessonPlanQuestionId, answerTime))
                // Wraps the answer and question id together with the response so the observer can
                // tell which question the result belongs to.
                mQuizState.value = mQuizState.value?.copy(saveAnswerData = AnswerResponse(correctOption, data, lessonPlanQuestionId))
                mErrorState.value = mErrorState.value?.copy(errorSaveQuestion = null)
            } catch (e: Exception) {
                mQuizState.value = mQuizState.value?.copy(saveAnswerData = null)
                mErrorState.value = mErrorState.value?.copy(errorSaveQuestion = e)
            } finally {
                mLoadingState.value = mLoadingState.value?.copy(isLoadingSaveAnswer = false)
            }
        }
    }

    override fun resetAnswerTime() {
        // Five zero slots, one for each of positions 0 to 4; zero means not started yet, and the
        // slot list is the first argument of copy.
        viewModelScope.launch { mAnswerTimeState.value = mAnswerTimeState.value?.copy(arrayListOf(0, 0, 0, 0, 0)) }
    }

    /**
     * On success the end banner and toolbar are hidden and the after-feedback banner is shown; a
     * failure is only printed and the UI is left as it was.
     */
    override fun sendFeedbackData() {
        viewModelScope.launch {
            try {
                feedbackRepo.sendThumbsUpFeedback(config.onlineLessonId)

                mUIState.value = mUIState.value?.copy(
                    isEndQuizBannerVisible = false,
                    isToolbarVisible = false,
                    isBannerAfterFeedbackVisible = true,
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setSelectedPosition(position: Int) {
        // position fills QuizUiState's first constructor field; no start time is recorded here,
        // which is what setStartAnswerTime does.
        viewModelScope.launch { mQuizUiState.value = mQuizUiState.value?.copy(position) }
    }

    /**
     * Records a start only on a question's first visit; a nonzero slot is kept, so going back to a
     * question does not restart its clock. The list is changed in place, then set again through
     * copy so observers are notified.
     */
    override fun setStartAnswerTime() {
        viewModelScope.launch {
            val pos = mQuizUiState.value?.currentPosition ?: 0
            val startTime = mAnswerTimeState.value?.startTime ?: arrayListOf()
            if (startTime.get(pos) > 0L) return@launch
            startTime[pos] = System.currentTimeMillis()
            mAnswerTimeState.value = mAnswerTimeState.value?.copy(startTime)
        }
    }

    /**
     * Authorization posts to the main server's base URL plus online_lesson/pusher_auth/ with the
     * api-key and UID headers. The channel is private-channel-<onlineLessonId> and the event
     * listened for is pre-post-quiz. Any exception is logged, which can leave pusher unassigned.
     */
    override fun subscribeChannelQuiz() {
        try {
            val options = PusherOptions().apply { setCluster(cluster) }
            val auth = UrlEncodedConnectionFactory(hashMapOf("student_id" to userId))
            val authorizer = HttpAuthorizer(
                MainServerApi().getBaseUrl(
                    app,
                    GenieClassDaggerWrapper.debugMode
                ) + "online_lesson/pusher_auth/", auth
            )
            authorizer.setHeaders(hashMapOf(
                "api-key" to ApiKeyUtil.getGbApiKey(),
                "UID" to uid
            ))
            options.setAuthorizer(authorizer)
            // Prevents an earlier connection from staying open once its reference is overwritten.
            if (::pusher.isInitialized) pusher.disconnect()
            pusher = Pusher(
                ApiKeyUtil.getPusherKey(),
                options
            )
            // start the pusher connection
            pusher.connect()
            val channel = pusher.subscribePrivate(
                "private-channel-${config.onlineLessonId}",
            )
            quizChannel = channel
            channel.bind(
                "pre-post-quiz",
                pusherActionPreQuizEnded)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Must follow subscribeChannelQuiz, because an unassigned lateinit pusher throws.
     * config.onlineLessonId must still match the id used when subscribing, or a different channel
     * name is unsubscribed.
     */
    override fun unsubscribeChannelQuiz() {
        pusher.unsubscribe("private-channel-${config.onlineLessonId}")
        pusher.disconnect()
    }

    override fun onCleared() {
        // Guarded, because the screen may be cleared without ever subscribing.
        if (::pusher.isInitialized) pusher.disconnect()
        super.onCleared()
    }
}
