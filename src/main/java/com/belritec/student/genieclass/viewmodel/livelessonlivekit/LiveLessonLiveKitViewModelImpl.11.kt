package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.exception.ExceptionGB
import com.belritec.student.genieclass.repository.inclassquiz.InClassQuizRepository
import com.belritec.student.genieclass.ui.model.livekit.LiveKitInClassQuiz
import io.livekit.android.room.Room.State as c_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.logging.Logger2

class LiveLessonLiveKitViewModelImpl : LiveLessonLiveKitViewModel() {

    internal lateinit var mErrorState: MutableLiveData<ErrorState>
    override val errorState: LiveData<ErrorState> get() = mErrorState

    companion object {

    }

    override lateinit var config: Config
    override lateinit var logConfig: LogConfig
    override lateinit var pingConfig: PingNetworkConfig
    override lateinit var class2SmartConfig: Class2SmartConfig

    override lateinit var uiState: LiveData<UiState>

    override lateinit var chatMessageState: LiveData<ChatMessageState>

    private lateinit var mInClassQuizState: MutableLiveData<InClassQuizState>

    override lateinit var inClassQuizState: LiveData<InClassQuizState> //Firebase

    override lateinit var trafficLightState: LiveData<TrafficLightState>
    override lateinit var spotlightState: LiveData<SpotlightMsgState>
    override lateinit var uiClass2SmartState: LiveData<UiClass2SmartState>
    override lateinit var attendanceLogInterval: LiveData<AttendanceLogInterval>


    internal var enabledFirebase = false

    private lateinit var inClassQuizRepo: InClassQuizRepository

    private lateinit var mLiveKitInClassQuizState: MutableLiveData<LiveKitInClassQuizState>

    override val liveKitInClassQuizState: LiveData<LiveKitInClassQuizState> get() = mLiveKitInClassQuizState

    override lateinit var liveKitChatMessageState: LiveData<LiveKitChatMessageState>
    override lateinit var liveKitTrafficLightState: LiveData<LiveKitTrafficLightState>
    override lateinit var liveKitSpotlightState: LiveData<SpotlightMsgState>

    override lateinit var roomState: LiveData<c_2>

    private lateinit var inClassQuizAnswerExceptionHandler: CoroutineExceptionHandler

    private fun checkDuplicateAnswerQuiz(quizData: LiveKitInClassQuiz) {
        viewModelScope.launch {
            try {
                val check =
                    inClassQuizRepo.checkDuplicateAnswerQuiz(config.onlineLessonID, quizData.questionId)

                // startTime and duration are in seconds and the clock is in milliseconds, so the
                // result is the milliseconds left. For example, startTime 1000 and duration 30
                // close at 1,030,000 ms.
                val closeTime =
                    (quizData.startTime + quizData.duration) * 1000 - System.currentTimeMillis()

                // The quiz has already closed
                if (closeTime < 0)
                    return@launch

                when {
                    // Either field being set means an answer is already recorded, so the check
                    // result is kept as isAnswered.
                    check.correct != null || check.bubbleAmount != null -> {
                        // The update is a copy of the current value, so a null state stays null.
                        mLiveKitInClassQuizState.value = mLiveKitInClassQuizState.value?.copy(
                            quizData = quizData,
                            isAnswered = check
                        )
                    }
                    else -> {
                        mLiveKitInClassQuizState.value = mLiveKitInClassQuizState.value?.copy(
                            quizData = quizData,
                            answerData = null,
                            isAnswered = null
                        )
                    }
                }

                // The timer starts only while the quiz is still open, and only after the state is
                // updated.
                startTimer(closeTime)
            } catch (e: ExceptionGB) {
                // Only ExceptionGB reaches the error state with the quiz attached; other
                // exceptions are just logged.
                mErrorState.value = mErrorState.value?.copy(
                    errorAnswerInClassQuiz = quizData,
                    otherException = e
                )
            } catch (e: Exception) {
                Logger2.logError()
            }
        }
    }

    override fun sendQuizAnswer(answer: String) {
        if (!enabledFirebase) {
            sendQuizAnswerLiveKit(answer)
            return
        } else {
            // This block has no catch, so failures go to inClassQuizAnswerExceptionHandler.
            viewModelScope.launch(inClassQuizAnswerExceptionHandler) {
                val questionId = mInClassQuizState.value?.quizData?.questionId ?: ""
                val remainingTime = mInClassQuizState.value?.remainingTime?.toInt() ?: 0
                val duration = mInClassQuizState.value?.quizData?.duration?.toInt() ?: 0
                // duration is in seconds and remainingTime in milliseconds; integer division
                // truncates. For example, 30 s with 12,000 ms left gives (30000 - 12000) / 1000 =
                // 18.
                val timeTakenInSeconds = (duration * 1000 - remainingTime) / 1000

                val answerData = inClassQuizRepo.sendQuizAnswer(
                    config.onlineLessonID,
                    questionId,
                    answer,
                    timeTakenInSeconds
                )

                // quizData is cleared so the answered quiz is no longer shown as open.
                mInClassQuizState.value = mInClassQuizState.value?.copy(
                    quizData = null,
                    answerData = answerData,
                    isAnswered = null
                )


                removeInClassQuizHasAnsweredListener()
                inClassQuizRepo.updateInClassQuizHasAnswered(config.onlineLessonID)
            }
        }
    }
}
