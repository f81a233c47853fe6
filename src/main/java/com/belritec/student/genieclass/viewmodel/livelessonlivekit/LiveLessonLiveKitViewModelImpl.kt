package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belritec.student.core.repository.smart2class.Smart2ClassRepository
import com.belritec.student.genieclass.repository.chat.ChatRepository
import com.belritec.student.genieclass.repository.chat.LiveKitChatRepository
import com.belritec.student.genieclass.repository.class2smart.Class2SmartRepository
import com.belritec.student.genieclass.repository.inclassquiz.InClassQuizRepository
import com.belritec.student.genieclass.repository.livekit.LiveLessonLiveKitRepository
import com.belritec.student.genieclass.repository.log.LogRepository
import com.belritec.student.genieclass.repository.spotlight.SpotlightRepository
import com.belritec.student.genieclass.repository.tooltip.TooltipRepository
import com.belritec.student.genieclass.repository.trafficlight.TrafficLightRepository
import com.belritec.student.genieclass.retrofit.model.trafficlight.TrafficLightDataResponse
import com.belritec.student.genieclass.ui.model.inclassquiz.InClassQuiz
import com.sdk.growthbook.GrowthBookSDK
import app.logging.Forest

import io.livekit.android.room.Room.State as c_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

// View model of a LiveKit live lesson: holds the UI, chat, quiz, traffic light, spotlight,
// error and class-to-smart states, and listens to the class repositories.
class LiveLessonLiveKitViewModelImpl(
    private val logAttendanceRepo: LogRepository,
    private val inClassQuizRepo: InClassQuizRepository,
    private val trafficLightRepo: TrafficLightRepository,
    private val tooltipRepo: TooltipRepository,
    private val spotlightRepo: SpotlightRepository,
    private val class2SmartRepo: Smart2ClassRepository,
    private val class2SmartFirebaseRepo: Class2SmartRepository,
    private val liveClassLiveKitRepo: LiveLessonLiveKitRepository,
    private val liveKitChatRepo: LiveKitChatRepository,
    private val chatRepo: ChatRepository,
    private val growthBook: GrowthBookSDK,
    private val userId: String,
    private val levelId: String,
    private val defaultDispatcher: CoroutineDispatcher,
) : LiveLessonLiveKitViewModel() {
    companion object {
        const val BIGCLASS_STREAMING_DATA_FF = "gc_l0_livekit_access"
    }

    private var enabledFirebase = false

    private var isLeavingClass = false
    private var isRefreshingRoom = false

    /**
     * Remaining times are kept in milliseconds.
     */
    private var milisRemainingTimer: Long = 0L
    private var milisTLRemainingTimer: Long = 0L

    private var trackRtcStatsJob: Job? = null

    /**
     * Every state starts with a default object so that the `?.copy` updates in the listeners have
     * a value to copy.
     */
    private val mUIState: MutableLiveData<UiState> =
        MutableLiveData(UiState())
    /**
     * The room starts as null, so observers of roomState must handle null until a room is set.
     */
    private val mRoomState: MutableLiveData<c_2?> =
        MutableLiveData(null)
    private val mChatMessageState: MutableLiveData<ChatMessageState> =
        MutableLiveData(ChatMessageState())
    private val mInClassQuizState: MutableLiveData<InClassQuizState> =
        MutableLiveData(InClassQuizState())
    private val mTrafficLightState: MutableLiveData<TrafficLightState> =
        MutableLiveData(TrafficLightState())
    private val mSpotlightState: MutableLiveData<SpotlightMsgState> =
        MutableLiveData(SpotlightMsgState())
    private val mErrorState: MutableLiveData<ErrorState> =
        MutableLiveData(ErrorState())
    private val mAttendanceLogInterval: MutableLiveData<AttendanceLogInterval> =
        MutableLiveData(AttendanceLogInterval())
    private val mUiClass2SmartState: MutableLiveData<UiClass2SmartState> =
        MutableLiveData(UiClass2SmartState())
    private var config =
        Config(
            levelId = levelId,
        )
    private var logConfig = LogConfig()
    private var pingConfig = PingNetworkConfig()
    override var class2SmartConfig = Class2SmartConfig()

    /**
     * These are read-only views of the mutable holders above, so only this class writes the
     * states.
     */
    override val uiState: LiveData<UiState> = mUIState
    override val chatMessageState: LiveData<ChatMessageState> = mChatMessageState
    override val inClassQuizState: LiveData<InClassQuizState> = mInClassQuizState
    override val trafficLightState: LiveData<TrafficLightState> = mTrafficLightState
    override val errorState: LiveData<ErrorState> = mErrorState
    override val spotlightState: LiveData<SpotlightMsgState> = mSpotlightState
    override val uiClass2SmartState: LiveData<UiClass2SmartState> = mUiClass2SmartState

    override var attendanceLogInterval: LiveData<AttendanceLogInterval> = mAttendanceLogInterval

    private var mOlderChatMessage: OlderChatMessage = OlderChatMessage()

    private val mLiveKitChatMessageState: MutableLiveData<LiveKitChatMessageState> =
        MutableLiveData(LiveKitChatMessageState())
    private val mLiveKitInClassQuizState: MutableLiveData<LiveKitInClassQuizState> =
        MutableLiveData(LiveKitInClassQuizState())
    private val mLiveKitTrafficLightState: MutableLiveData<LiveKitTrafficLightState> =
        MutableLiveData(LiveKitTrafficLightState())
    private val mLiveKitSpotlightState: MutableLiveData<SpotlightMsgState> =
        MutableLiveData(SpotlightMsgState())

    override val liveKitChatMessageState: LiveData<LiveKitChatMessageState> = mLiveKitChatMessageState
    override val liveKitInClassQuizState: LiveData<LiveKitInClassQuizState> = mLiveKitInClassQuizState
    override val liveKitTrafficLightState: LiveData<LiveKitTrafficLightState> = mLiveKitTrafficLightState
    override val liveKitSpotlightState: LiveData<SpotlightMsgState> = mLiveKitSpotlightState

    override val roomState: LiveData<c_2?> = mRoomState

    private val trafficLightListener =
        object : TrafficLightRepository.OnTrafficLightRepoListener {
            // Only the error flag changes; the other error fields keep their values.
            override fun onErrorTrafficLightListener(exception: Exception) {
                mErrorState.value =
                    mErrorState.value?.copy(
                        isTLError = true,
                    )
            }

            // A new record is fetched only while none is shown, so non-empty updates that arrive
            // while one is shown are ignored. An empty record id while one is shown ends it; an
            // empty id with nothing shown does nothing.
            override fun onNewTrafficLightDataAdded(newData: TrafficLightDataResponse) {
                if (mTrafficLightState.value?.newTrafficLightData == null) {
                    if (newData.recordId.isNotEmpty()) fetchTrafficLight(newData)
                } else if (newData.recordId.isEmpty()) {
                    clearTrafficLightState()
                }
            }
        }

    private val quizListener =
        object : InClassQuizRepository.OnInClassQuizRepoListener {
            override fun onErrorInClassQuizListener(exception: Exception) {
                Forest.logError()
            }

            // A question starts only when neither quiz data nor an answer response is held, so a
            // second question cannot replace one still on screen. An empty question id is the
            // signal to clear an active quiz.
            override fun onQuestionDataUpdated(quizData: InClassQuiz) {
                if (mInClassQuizState.value?.quizData == null &&
                    mInClassQuizState.value?.responseAnswerQuizData == null
                ) {
                    if (quizData.questionId.isNotEmpty()) {
                        // The duplicate-answer check runs before the answered listener is
                        // attached, so the first callback from that listener already sees the
                        // current quiz data.
                        checkDuplicateAnswerQuiz(quizData)
                        connectInClassQuizHasAnsweredListener()
                    }
                } else {
                    if (quizData.questionId.isEmpty()) {
                        clearInClassQuizState()
                    }
                }
            }

            // This does nothing when no quiz is held, for example when the callback arrives after
            // the state was cleared.
            override fun onQuestionHasAnswered() {
                mInClassQuizState.value?.quizData?.let { checkDuplicateAnswerQuiz(it) }
            }

            // The repository reports whole seconds and the state keeps milliseconds, e.g. 45
            // becomes 45000. The Long literal keeps the product from overflowing Int.
            override fun onQuizTimerChange(timeRemaining: Int) {
                updateQuizRemainingTime(timeRemaining * 1000L)
            }
        }

    internal val repoListener = RepoListener(this)

    private val class2SmartFirebaseListener =
        object : Class2SmartRepository.OnLiveLessonClass2SmartStatusListener {
            override fun onError(e: Exception) {
                Forest.logError()
            }

            // Status changes are dropped while class-to-smart is disabled, so the config keeps its
            // last value until the feature is enabled.
            override fun onStatusChanged(isOn: Boolean) {
                if (!getEnabledClassToSmart()) return

                class2SmartConfig =
                    class2SmartConfig.copy(isStartedClass2Smart = isOn)
            }
        }

    /**
     * Every handler is built with CoroutineExceptionHandler.Key; all but the general one also
     * receive this view model.
     */
    private val generalExceptionHandler =
        GeneralExceptionHandler(CoroutineExceptionHandler.Key)

    private val authExceptionHandler =
        AuthExceptionHandler(CoroutineExceptionHandler.Key, this)

    private val firebaseChatServiceExceptionHandler =
        FirebaseChatServiceExceptionHandler(CoroutineExceptionHandler.Key, this)

    private val sendChatExceptionHandler =
        SendChatExceptionHandler(CoroutineExceptionHandler.Key, this)

    private val inClassQuizAnswerExceptionHandler =
        InClassQuizAnswerExceptionHandler(CoroutineExceptionHandler.Key, this)

    private val trafficLightAnswerExceptionHandler =
        TrafficLightAnswerExceptionHandler(CoroutineExceptionHandler.Key, this)

}
