/*
 * Runs the student side of one live lesson. setup picks one of two modes once, from a GrowthBook
 * feature flag. With enabledFirebase true, repository listener callbacks drive chat, quiz, traffic
 * light, spotlight and class-to-smart state. With it false, LiveKit data-channel events and stored
 * room metadata feed the mLiveKit* states instead. In both modes, repository results are written
 * into MutableLiveData holders that the screen observes through read-only LiveData. The holders
 * share config (lesson id, meeting id, token), the mode flag, two countdown counters and a few
 * coroutine jobs. setup must run first, because every later call branches on the mode it fixes.
 */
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
import com.sdk.growthbook.kotlinx.serialization.gbSerialize
import timber.log.Timber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.exception.ExceptionGB
import com.belritec.student.genieclass.model.chat.LiveKitChat
import com.belritec.student.genieclass.retrofit.model.inclassquiz.CheckDuplicateAnswerItem
import com.belritec.student.genieclass.retrofit.model.livelesson.CurrentEventAction
import com.belritec.student.genieclass.retrofit.model.livelesson.MetadataEvent
import com.belritec.student.genieclass.ui.model.chat.ChatMessage
import com.belritec.student.genieclass.ui.model.livekit.LiveKitChatMessage
import com.belritec.student.genieclass.ui.model.livekit.LiveKitInClassQuiz
import com.belritec.student.genieclass.ui.model.livekit.LiveKitInClassQuizAction
import com.belritec.student.genieclass.ui.model.livekit.LiveKitSpotlight
import com.belritec.student.genieclass.ui.model.livekit.LiveKitSpotlightAction
import com.belritec.student.genieclass.ui.model.livekit.LiveKitTrafficLight
import com.belritec.student.genieclass.ui.model.livekit.LiveKitTrafficLightAction
import kotlinx.coroutines.launch
import com.belritec.student.core.exception.SensitiveApiExceptionGB
import com.belritec.student.core.util.DateTimeUtil
import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget
import com.google.gson.Gson
import org.json.JSONObject
import android.app.Application
import com.belritec.student.genieclass.model.livelesson.getRemoteAudioRTCStats
import com.belritec.student.genieclass.model.livelesson.getRemoteVideoRTCStats
import io.livekit.android.room.Room
import kotlinx.coroutines.delay
import com.belritec.student.genieclass.model.chat.convertToChatMessage
import com.belritec.student.genieclass.ui.model.chat.TextMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.livekit.android.events.RoomEvent
import com.belritec.student.genieclass.ui.model.inclassquiz.InClassQuizModel
import com.belritec.student.core.exception.InfluenceQuestionException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.genieclass.retrofit.model.chat.convertChatMsgResponseToChatMsg
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData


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
    internal val chatRepo: ChatRepository,
    private val growthBook: GrowthBookSDK,
    internal val userId: String,
    private val levelId: String,
    internal val defaultDispatcher: CoroutineDispatcher,
) : LiveLessonLiveKitViewModel() {
    /**
     * Both constants here are feature keys read from GrowthBook at runtime.
     */
    companion object {
        /**
         * Its value is expected to be a JSON object mapping subject ids to comma-separated class
         * level ids. eligibleToUseDataChannel looks up the same key literal.
         */
        const val BIGCLASS_STREAMING_DATA_FF = "gc_l0_livekit_access"
    }

    /**
     * setup sets this to the inverse of eligibleToUseDataChannel. Most methods branch on it. True
     * routes work through repository listeners and the non-LiveKit states. False routes it through
     * data-channel events and the mLiveKit* states.
     */
    internal var enabledFirebase = false

    /**
     * Raised at the start of onCleared to mark that teardown has begun.
     */
    internal var isLeavingClass = false
    /**
     * Re-entry guard for checkDuplicateDeviceJoinedLiveLesson. It is set before the check launches
     * and reset in its finally block, so overlapping calls are dropped rather than queued.
     */
    private var isRefreshingRoom = false

    /**
     * Milliseconds left on the quiz countdown, shared by both quiz tick loops. Each tick subtracts
     * 1000, updateQuizRemainingTime can lower it from outside, and clearInClassQuizState zeroes
     * it.
     */
    private var milisRemainingTimer: Long = 0L
    /**
     * Milliseconds left on the traffic-light countdown. No job is kept for that loop, so it stops
     * only when it sees isTimerOn false or reaches zero.
     */
    private var milisTLRemainingTimer: Long = 0L
    /**
     * Job of the coroutine running the quiz countdown, captured inside startTimer. Cancelling it
     * in clearInClassQuizState stops the tick recursion, which runs inside that coroutine.
     */
    private var timerJob: Job? = null

    /**
     * The RTC stats collector started by startTrackRTCStats. It is cancelled before a restart and
     * in onCleared.
     */
    private var trackRtcStatsJob: Job? = null

    /**
     * Each holder below starts with a default-constructed state. Every update uses value?.copy,
     * which would become a no-op if a value were ever set to null.
     */
    private val mUIState: MutableLiveData<UiState> =
        MutableLiveData(UiState())
    /**
     * Filled by setRoom through postValue. onCleared disconnects and releases whatever Room it
     * holds.
     */
    internal val mRoomState: MutableLiveData<Room> =
        MutableLiveData()
    internal val mChatMessageState: MutableLiveData<ChatMessageState> =
        MutableLiveData(ChatMessageState())
    private val mInClassQuizState: MutableLiveData<InClassQuizState> =
        MutableLiveData(InClassQuizState())
    private val mTrafficLightState: MutableLiveData<TrafficLightState> =
        MutableLiveData(TrafficLightState())
    private val mSpotlightState: MutableLiveData<SpotlightMsgState> =
        MutableLiveData(SpotlightMsgState())
    internal val mErrorState: MutableLiveData<ErrorState> =
        MutableLiveData(ErrorState())
    private val mAttendanceLogInterval: MutableLiveData<AttendanceLogInterval> =
        MutableLiveData(AttendanceLogInterval())
    private val mUiClass2SmartState: MutableLiveData<UiClass2SmartState> =
        MutableLiveData(UiClass2SmartState())
    /**
     * Lesson settings shared by every repository call: onlineLessonID, meetingId, subjectIds,
     * classLevelId, classDuration. prepareTokenLiveStream replaces it with a copy that carries the
     * token.
     */
    override var config =
        Config(
            levelId = levelId,
        )
    override var logConfig = LogConfig()
    override var pingConfig = PingNetworkConfig()
    /**
     * Only class2SmartFirebaseListener rewrites this, by copying in isClass2SmartPopUpEligible.
     */
    override var class2SmartConfig = Class2SmartConfig()

    override val uiState: LiveData<UiState> = mUIState
    override val chatMessageState: LiveData<ChatMessageState> = mChatMessageState
    override val inClassQuizState: LiveData<InClassQuizState> = mInClassQuizState
    override val trafficLightState: LiveData<TrafficLightState> = mTrafficLightState
    override val errorState: LiveData<ErrorState> = mErrorState
    override val spotlightState: LiveData<SpotlightMsgState> = mSpotlightState
    override val uiClass2SmartState: LiveData<UiClass2SmartState> = mUiClass2SmartState

    /**
     * Declared var but assigned only here, so observers always see mAttendanceLogInterval.
     */
    override var attendanceLogInterval: LiveData<AttendanceLogInterval> = mAttendanceLogInterval

    /**
     * Orders LiveKit chat around the first history load. Until alreadyGetOlderMessages is true,
     * new messages collect in temporaryMessages, so history always comes before them.
     */
    private var mOlderChatMessage: OlderChatMessage = OlderChatMessage()

    /**
     * Data-channel counterparts of the holders above, written only when enabledFirebase is false.
     * The clear methods reset both copies together.
     */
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

    override val roomState: LiveData<Room> = mRoomState

    /**
     * Attached in setup only when enabledFirebase is true.
     */
    private val trafficLightListener =
        object : TrafficLightRepository.OnTrafficLightRepoListener {
            // Any listener error raises the traffic-light error flag. clearTrafficLightState
            // lowers it again.
            override fun onErrorTrafficLightListener(exception: Exception) {
                mErrorState.value =
                    mErrorState.value?.copy(
                        trafficLightError = true,
                    )
            }

            override fun onNewTrafficLightDataAdded(newData: TrafficLightDataResponse) {
                // A non-empty recordId starts a fetch only when no traffic light is showing. An
                // empty recordId means the current one ended, so it clears the state. A new record
                // arriving while one is showing is ignored.
                if (mTrafficLightState.value?.newTrafficLightData == null) {
                    if (newData.recordId.isNotEmpty()) fetchTrafficLight(newData)
                } else if (newData.recordId.isEmpty()) {
                    clearTrafficLightState()
                }
            }
        }

    /**
     * Attached in setup only when enabledFirebase is true.
     */
    private val quizListener =
        object : InClassQuizRepository.OnInClassQuizRepoListener {
            override fun onErrorInClassQuizListener(exception: Exception) {
                Timber.e("")
            }

            override fun onQuestionDataUpdated(quizData: InClassQuiz) {
                // Same pattern as traffic light: a non-empty questionId is acted on only while no
                // quiz and no answer result are held, and an empty questionId clears a held quiz.
                if (mInClassQuizState.value?.quizData == null &&
                    mInClassQuizState.value?.responseAnswerQuizData == null
                ) {
                    if (quizData.questionId.isNotEmpty()) {
                        checkDuplicateAnswerQuiz(quizData)
                        // Also starts the has-answered listener, so an answer made on this account
                        // elsewhere triggers onQuestionHasAnswered.
                        connectInClassQuizHasAnsweredListener()
                    }
                } else {
                    if (quizData.questionId.isEmpty()) {
                        clearInClassQuizState()
                    }
                }
            }

            override fun onQuestionHasAnswered() {
                // Re-runs the duplicate check on the held quiz. Once the repository reports an
                // answer, that check stores it and removes the has-answered listener.
                mInClassQuizState.value?.quizData?.let { checkDuplicateAnswerQuiz(it) }
            }

            override fun onQuizTimerChange(timeRemaining: Int) {
                // The repository reports seconds; for example, 12 becomes 12000 ms. The value is
                // only applied if it lowers the running countdown.
                updateQuizRemainingTime(timeRemaining * 1000L)
            }
        }

    /**
     * Receives chat service callbacks. setup installs it on chatRepo in listener mode, and
     * requestConnectChatService forwards connect failures to its onServiceError.
     */
    internal val repoListener = RepoListener(this)

    private val class2SmartFirebaseListener =
        object : Class2SmartRepository.OnLiveLessonClass2SmartStatusListener {
            // Timber.e is called with an empty message, and no state changes.
            override fun onError(e: Exception) {
                Timber.e("")
            }

            override fun onStatusChanged(isOn: Boolean) {
                // While the class-to-smart flag is off, status pushes are ignored, so
                // isClass2SmartPopUpEligible keeps its last value.
                if (!enabledClassToSmart) return

                class2SmartConfig =
                    class2SmartConfig.copy(isClass2SmartPopUpEligible = isOn)
            }
        }

    /**
     * Handler for most launches. The auth and service handlers below receive this view model so
     * they can update its state.
     */
    private val generalExceptionHandler =
        LiveLessonLiveKitViewModelImplExceptionHandler(CoroutineExceptionHandler.Key)

    private val authExceptionHandler =
        AuthenticationExceptionHandler(CoroutineExceptionHandler.Key, this)

    private val firebaseChatServiceExceptionHandler =
        ServiceErrorExceptionHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Uses postValue so the flag can be raised from whatever thread the failing coroutine runs on.
     * sendMessage and sendMessageLiveKit lower it again after a successful send.
     */
    private val sendChatExceptionHandler =
        CoroutineExceptionHandler { _, _ ->
            mErrorState.postValue(mErrorState.value?.copy(sendMessageError = true))
        }

    /**
     * Raised when either quiz-answer path throws.
     */
    private val inClassQuizAnswerExceptionHandler =
        CoroutineExceptionHandler { _, _ ->
            mErrorState.postValue(mErrorState.value?.copy(answerInClassQuizError = true))
        }

    /**
     * Failures in traffic-light fetch or rating launches are dropped here, so the traffic-light
     * state keeps whatever it last held.
     */
    private val trafficLightAnswerExceptionHandler =
        CoroutineExceptionHandler { _, _ -> }

    internal fun addNewChat(chatData: LiveKitChatMessage) {
        viewModelScope.launch(generalExceptionHandler) {
            // A null answer from isUserTeacher counts as not a teacher, so the message is typed
            // Moderator.
            val isTeacher: Boolean = liveKitChatRepo.isUserTeacher(chatData.sender) == true
            chatData.chatType = if (isTeacher) {
                LiveKitChat.ChatType.Teacher
            } else {
                LiveKitChat.ChatType.Moderator
            }

            val chat: ChatMessage = chatData.convertToChatMessage()
            val isGetOlderMessages: Boolean = mOlderChatMessage.alreadyGetOlderMessages
            val temporaryMessages: ArrayList<ChatMessage> =
                mOlderChatMessage.temporaryMessages

            // ChatMessageState is a data class, so copy is shallow. messagesState is the same list
            // the current state holds and is changed in place; assigning a new value is what
            // notifies observers.
            if (isGetOlderMessages) { // can get newest chat message
                val messagesState = mLiveKitChatMessageState.value?.messagesData ?: ArrayList()
                if (temporaryMessages.isNotEmpty()) {
                    // Buffered messages are flushed before the new one, keeping arrival order, and
                    // the buffer is then replaced with an empty list.
                    messagesState.addAll(temporaryMessages)
                    mOlderChatMessage = mOlderChatMessage.copy(
                        temporaryMessages = ArrayList()
                    )
                }
                messagesState.add(chat)
                mLiveKitChatMessageState.value =
                    mLiveKitChatMessageState.value?.copy(messagesData = messagesState)
            } else { // just can get older message
                // Until history is loaded, the message only goes into the buffer.
                // requestInitChatMessages later appends the buffer after the older messages.
                temporaryMessages.add(chat)
                mOlderChatMessage = mOlderChatMessage.copy(
                    temporaryMessages = temporaryMessages
                )
            }
        }
    }

    // Stamps the current time and logs attendance for the lesson with a 5-minute interval
    private fun attendanceLogInterval() {
        viewModelScope.launch(generalExceptionHandler) {
            // Without a user id nothing is stamped or logged.
            if (userId.isEmpty()) {
                return@launch
            }
            val milisTime = System.currentTimeMillis()
            // The stamp is written before the repository call, so logAttendance can pass the last
            // interval time even if this call fails.
            mAttendanceLogInterval.value = mAttendanceLogInterval.value?.copy(
                lastTimeLog = milisTime
            )
            // 300000 ms is the five-minute interval, matching the roughly 299.9 s wait in
            // updateTimerAttendanceLogInterval.
            logAttendanceRepo.attendanceLogInterval(
                300000L,
                config.onlineLessonID
            )
        }
    }

    /**
     * Listener-mode check. It decides whether the student has already answered the quiz, stores
     * the matching state and starts the countdown.
     */
    private fun checkDuplicateAnswerQuiz(quizData: InClassQuiz) {
        viewModelScope.launch() {
            try {
                // A null response ends the check without touching state or the timer.
                val responseAnswerQuiz: CheckDuplicateAnswerItem = inClassQuizRepo.checkDuplicateAnswerQuiz(
                    config.onlineLessonID,
                    quizData.questionId
                ) ?: return@launch
                // remainingTime is in seconds; for example, 25 gives 25000 ms. A negative value
                // means the quiz is already over, and nothing is shown.
                val timeMils = quizData.remainingTime * 1000L
                if (timeMils < 0L) {
                    return@launch
                }
                // A set correct or bubbleAmount field counts as an earlier answer.
                val hasAnswered =
                    responseAnswerQuiz.correct != null || responseAnswerQuiz.bubbleAmount != null
                if (hasAnswered) { // user already answer this quiz
                    mInClassQuizState.value =
                        mInClassQuizState.value?.copy(quizData = quizData, responseAlreadyAnswered = responseAnswerQuiz)
                    // Removing the has-answered listener here stops further rechecks for this
                    // quiz.
                    removeInClassQuizHasAnsweredListener()
                } else {
                    mInClassQuizState.value =
                        mInClassQuizState.value?.copy(
                            quizData = quizData,
                            responseAnswerQuizData = null,
                            responseAlreadyAnswered = null
                        )
                }
                // Starts the countdown in both branches. startTimer ignores the call while a
                // countdown is already on.
                startTimer(timeMils)
            } catch (gb: ExceptionGB) {
                // The failing quiz is stored beside the error. It has the InClassQuizModel type
                // that reCheckDuplicateAnswerQuiz accepts.
                mErrorState.value = mErrorState.value?.copy(
                    inClassQuizError = gb,
                    inClassQuizDataErrorData = quizData
                )
            } catch (e: Exception) {
                Timber.e("")
            }
        }
    }

    /**
     * Data-channel quiz events. A start opens a quiz only when none is held and the id is
     * non-empty; any other action is treated as an end.
     */
    internal fun checkInClassQuiz(quizData: LiveKitInClassQuiz) {
        if (quizData.action == LiveKitInClassQuizAction.StartQuiz.value) {
            if (mLiveKitInClassQuizState.value?.quizData == null
                && mLiveKitInClassQuizState.value?.responseAnswerQuizData == null
                && quizData.questionId.isNotEmpty()
            ) {
                checkDuplicateAnswerQuiz(quizData)
            }
        } else {
            // An end event is ignored when no quiz is held, when time is already up, or when 1000
            // ms or less remain. For example, with 800 ms left the local countdown runs out and
            // shows the time-up state. With 15000 ms left the quiz is cleared at once.
            val isTimesUp = (mLiveKitInClassQuizState.value?.quizData == null
                    && mLiveKitInClassQuizState.value?.responseAnswerQuizData == null)
                    || mLiveKitInClassQuizState.value?.isTimesUp == true
                    || milisRemainingTimer <= 1000L
            if (isTimesUp) {
                return
            }
            clearInClassQuizState()
        }
    }

    private fun checkOnGoingEvent(data: MetadataEvent) {
        // Replays the current event only while the stored stream status is ongoing. Start and end
        // actions of one feature go to the same check, which reads the action itself.
        if (data.status != LiveLessonRoomState.OnGoing.value) {
            return
        }

        when (data.getCurrentEventAction()) {
            CurrentEventAction.StartQuiz, CurrentEventAction.EndQuiz -> {
                data.getQuizEvent()?.let { checkInClassQuiz(it) }
            }
            CurrentEventAction.StartTrafficLight, CurrentEventAction.EndTrafficLight -> {
                data.getTrafficLightEvent()?.let { checkTrafficLight(it) }
            }
            CurrentEventAction.StartSpotlight, CurrentEventAction.EndSpotlight -> {
                data.getSpotlightEvent()?.let { checkSpotlight(it) }
            }
            else -> {}
        }
    }

    /**
     * Actions other than Show and Clear are ignored.
     */
    internal fun checkSpotlight(data: LiveKitSpotlight) { // show / clear
        if (data.action == LiveKitSpotlightAction.Show.value) {
            setUpNewSpotlight(data)
        } else if (data.action == LiveKitSpotlightAction.Clear.value) {
            clearSpotlight()
        }
    }

    /**
     * Data-channel traffic-light events. Start fetches the rating data, and End goes to
     * stopTrafficLight.
     */
    internal fun checkTrafficLight(data: LiveKitTrafficLight) {
        val trafficLightData: LiveKitTrafficLight? = mLiveKitTrafficLightState.value?.newTrafficLightData
        if (data.action == LiveKitTrafficLightAction.Start.value) {
            // New trafficLight must hide the current trafficLight
            if (trafficLightData == null) { // get new traffic light rating data
                // The fetch runs whether or not one is already showing. A showing one is first
                // cleared.
                fetchDataTrafficLightRating(data)
            } else {
                clearTrafficLightState()
                fetchDataTrafficLightRating(data)
            }
        } else if (data.action == LiveKitTrafficLightAction.End.value) {
            stopTrafficLight(data)
        }
    }

    private fun clearSpotlight() {
        // Only showing is lowered. Name and content stay in the state until the next Show replaces
        // the whole value.
        mLiveKitSpotlightState.value = mLiveKitSpotlightState.value?.copy(
            showing = false
        )
    }

    private fun connectInClassQuizHasAnsweredListener() {
        viewModelScope.launch(generalExceptionHandler) {
            inClassQuizRepo.connectQuizHasAnsweredListener(config.onlineLessonID)
        }
    }

    private fun connectInClassQuizListener() {
        viewModelScope.launch(generalExceptionHandler) {
            inClassQuizRepo.connectQuizListener(config.onlineLessonID)
        }
    }

    private fun connectSpotlightListener() {
        // Listener mode only. The callback is installed before listening starts, so the first
        // pushed message already has a receiver.
        if (!enabledFirebase) return
        spotlightRepo.listener = (object : SpotlightRepository.SpotlightRepoAction {
            override fun onNewSpotlight(name: String, content: String, contentType: String) {
                // Each new spotlight replaces the whole state and sets showing to true.
                mSpotlightState.value = SpotlightMsgState(
                    name,
                    content,
                    contentType,
                    true,
                )
            }

            override fun onClearSpotlight() {
                val stateVal: SpotlightMsgState? = mSpotlightState.value
                mSpotlightState.value = stateVal?.copy(showing = false)
            }

            override fun onError() {
                Timber.d("")
            }
        })

        spotlightRepo.listenSpotlightMessage(config.onlineLessonID)
    }

    private fun connectTrafficLightListener() {
        viewModelScope.launch(generalExceptionHandler) {
            trafficLightRepo.connectTrafficLightListener(config.onlineLessonID)
        }
    }

    // Eligible when one of the user's subjects maps to a class level list containing the user's level
    private fun eligibleToUseDataChannel(): Boolean {
        // Example: a flag value of {"12":"3,4"}, with subjectIds "12,15" and classLevelId "4",
        // intersects to subject 12, whose list contains 4, so this returns true. A missing or
        // non-serializable flag value returns false at once.
        val envConfig = growthBook.feature("gc_l0_livekit_access")
        val config = envConfig.gbValue?.gbSerialize() ?: return false

        val featureFlag = JSONObject(config.toString())
        val availableSubjects = featureFlag.keys().asSequence().toSet()
        // Subjects are split on commas with no trimming, so each id must match a JSON key exactly.
        val userSubjects = this.config.subjectIds.split(",").intersect(availableSubjects)
        if (userSubjects.isEmpty()) return false

        userSubjects.forEach { subject ->
            val levels = featureFlag[subject]
            // A non-string level value for a subject is skipped rather than failing the whole
            // check.
            if (levels is String &&
                levels.split(",").contains(this.config.classLevelId)
            ) {
                return true
            }
        }

        return false
    }

    /**
     * The last stream state written by updateUiState. It stays null until the first state change,
     * since the default UiState is used.
     */
    internal val currentState: LiveLessonRoomState?
        get() = mUIState.value?.streamState

    private fun convertTimeChat(time: Long): String {
        // Convert into milliseconds
        val millis = if (time < 10000000000L) time * 1000L else time
        val util = DateTimeUtil()
        val date =
            util.convertTimestampToDateString(
                millis,
                "HH:mm", util.defaultTimezone
            )
        return date
    }

    /**
     * Read from GrowthBook on every access rather than cached, so a flag change takes effect at
     * the next status callback.
     */
    private val enabledClassToSmart: Boolean
        get() {
            val flag = growthBook.feature("student_l1_gc_class2smart")
            return flag.on
        }

    /**
     * Restores state from the room metadata: streamState is a JSON string parsed into a
     * MetadataEvent. A missing metadata object or streamState leaves everything unchanged.
     */
    fun getLatestLiveLessonMetadata() {
        viewModelScope.launch(authExceptionHandler) {
            val latestMetadata = liveClassLiveKitRepo.getLatestLiveLessonMetaData(config.onlineLessonID)
            val streamStatePayload = latestMetadata?.streamState ?: return@launch
            val event = Gson().fromJson(streamStatePayload, MetadataEvent::class.java)
            // The stream state is applied before events are replayed, because checkOnGoingEvent
            // acts only when the status is ongoing.
            proceedStreamState(event.status)
            checkOnGoingEvent(event)
        }
    }

    private fun fetchDataTrafficLightRating(trafficLightData: LiveKitTrafficLight) {
        viewModelScope.launch(trafficLightAnswerExceptionHandler) {
            val trafficLightResponse = trafficLightRepo.fetchDataAndLatestRating(
                config.onlineLessonID,
                trafficLightData.sessionId
            ) ?: return@launch
            // startTime and currentTimestamp are taken as milliseconds and duration as seconds.
            // For example, start 100000, duration 60 and now 130000 give 30000 ms left. A negative
            // result means the light already closed, so nothing is shown.
            val timeRemaining = (
                trafficLightData.startTime +
                    trafficLightData.duration * 1000 -
                    trafficLightResponse.currentTimestamp.toLong()
                )
            if (timeRemaining < 0) return@launch
            // The rating is matched to the first button state with the same value. No match leaves
            // the selection null, which means not yet answered.
            val trafficLightState = TrafficLightWidget.TrafficLightButtonState.entries.firstOrNull {
                it.value == trafficLightResponse.rating
            }
            val currentTrafficStateVal = mLiveKitTrafficLightState.value
            // The positional copy fills the first two fields of the traffic-light state, the light
            // data and the matched selection, before the countdown starts.
            mLiveKitTrafficLightState.value = currentTrafficStateVal?.copy(
                trafficLightData,
                trafficLightState,
            )
            startTLTimer(timeRemaining = timeRemaining)
        }
    }

    fun handleAuthenticationException(exception: Throwable) {
        // Only a SensitiveApiExceptionGB whose response is an error with code "401" changes state.
        // Every other throwable is ignored here.
        if (exception !is SensitiveApiExceptionGB) {
            return
        }
        if (exception.response.isError && exception.response.errorCode == "401") {
            val currentErrorState = mErrorState.value
            // Sets the first positional field of ErrorState to true.
            mErrorState.value = currentErrorState?.copy(true)
        }
    }

    /**
     * Listener mode only. It starts chat, quiz, traffic light, spotlight and class-to-smart
     * listening for the current lesson id.
     */
    fun listenToFirebaseListeners() {
        if (!enabledFirebase) return
        requestConnectChatService()
        connectInClassQuizListener()
        connectTrafficLightListener()
        connectSpotlightListener()
        requestClass2SmartConnectListener()
    }

    internal suspend fun Room.logRTCSTats() {
        try {
            val gson = Gson()

            // Stats are taken from the first remote participant only. A room with no remote
            // participants logs nothing.
            val participantId = remoteParticipants.values.firstOrNull()?.identity?.value ?: return
            val videoRTCStat = getRemoteVideoRTCStats(participantId)
            val audioRTCStat = getRemoteAudioRTCStats(participantId)

            // Logging is skipped only when both video and audio stats are missing. A single
            // missing side is still sent, as a null map value.
            if (videoRTCStat == null && audioRTCStat == null) return

            // Both maps are keyed by the video track identifier
            val videoStatsMap =
                hashMapOf(videoRTCStat?.inboundRtp?.trackIdentifier.orEmpty() to videoRTCStat)
            val audioStatsMap =
                hashMapOf(videoRTCStat?.inboundRtp?.trackIdentifier.orEmpty() to audioRTCStat)

            // A lesson id that does not parse as an integer is sent as 0.
            liveClassLiveKitRepo.logRTCStats(
                config.onlineLessonID.toIntOrNull() ?: 0,
                config.meetingId,
                videoStats = gson.toJson(videoStatsMap),
                audioStats = gson.toJson(audioStatsMap),
                true
            )

        } catch (ex: Exception) {
            Timber.e("")
        }

    }

    private fun prepareTokenLiveStream() {
        viewModelScope.launch(authExceptionHandler) {
            // The requested length is classDuration plus 30; for example, 60 becomes 90.
            val token = liveClassLiveKitRepo.getLiveLessonToken(
                config.meetingId,
                (config.classDuration.toInt() + 30),
                true,
                true
            )

            // The token is stored in config before the state changes, so whatever reacts to
            // ConnectingToRoom can already read it.
            config = config.copy(token = token)
            updateUiState(LiveLessonRoomState.ConnectingToRoom)
        }
    }

    /**
     * Maps a metadata status string to a room state. Unknown strings are treated as NotStarted.
     */
    internal fun proceedStreamState(data: String) {
        when (data) {
            LiveLessonRoomState.NotStarted.value -> {
                updateUiState(LiveLessonRoomState.NotStarted)
            }

            LiveLessonRoomState.Finished.value -> {
                updateUiState(LiveLessonRoomState.Finished)
            }

            LiveLessonRoomState.OnGoing.value -> {
                updateUiState(LiveLessonRoomState.OnGoing)
            }

            else -> updateUiState(LiveLessonRoomState.NotStarted)
        }
    }

    private fun removeInClassQuizHasAnsweredListener() {
        viewModelScope.launch(generalExceptionHandler) {
            inClassQuizRepo.removeQuizHasAnsweredListener(config.onlineLessonID)
        }
    }

    private fun requestClass2SmartConnectListener() {
        viewModelScope.launch(generalExceptionHandler) {
            class2SmartFirebaseRepo.listenC2SPopUpVisibility(config.onlineLessonID)
        }
    }

    internal fun requestConnectChatService() {
        viewModelScope.launch(firebaseChatServiceExceptionHandler) {
            // While the service is already connected or connecting, no second connect is made. The
            // code waits 1.5 s and then only checks the result.
            if (chatRepo.serviceStatus == ChatRepository.ServiceStatus.CONNECTED || chatRepo.serviceStatus == ChatRepository.ServiceStatus.CONNECTING) {
                delay(1500)
                if (!chatRepo.getConnectedStatus()) {
                    mErrorState.value = mErrorState.value?.copy(chatServiceError = true)
                    mChatMessageState.value = mChatMessageState.value?.copy(isConnected = false)
                }
                return@launch
            }
            try {
                // After a fresh connect, it waits 1 s before checking. In both paths a failed
                // check raises chatServiceError and marks chat disconnected.
                chatRepo.connectChatService(config.onlineLessonID)
                delay(1000)
                if (!chatRepo.getConnectedStatus()) {
                    mErrorState.value = mErrorState.value?.copy(chatServiceError = true)
                    mChatMessageState.value = mChatMessageState.value?.copy(isConnected = false)
                }
            } catch (ex: Exception) {
                // Connect failures are forwarded to the repo listener rather than to this launch's
                // handler.
                repoListener.onServiceError(ex)
            }
        }
    }

    /**
     * Loads LiveKit chat history once. needResetUiChatData is passed to the UI as didResetData;
     * resetup sets it to true.
     */
    private fun requestInitChatMessages(needResetUiChatData: Boolean = false) {
        viewModelScope.launch(generalExceptionHandler) {
            // Skips the load once history has been fetched. resetup replaces mOlderChatMessage so
            // the load runs again.
            if (mOlderChatMessage.alreadyGetOlderMessages) {
                return@launch
            }
            val olderMessages = liveKitChatRepo.getAllOlderMessages(onlineLessonId = config.onlineLessonID)
            val chatMessages = ArrayList<ChatMessage>()
            // Older messages come first and buffered live messages after them. Null history counts
            // as empty.
            chatMessages.addAll(olderMessages?.map { it.convertToChatMessage() } ?: emptyList())
            val temporaryMessages = mOlderChatMessage.temporaryMessages
            if (temporaryMessages.isNotEmpty()) {
                chatMessages.addAll(temporaryMessages)
            }
            mLiveKitChatMessageState.value = mLiveKitChatMessageState.value?.copy(
                messagesData = chatMessages, didResetData = needResetUiChatData
            )
            // Setting alreadyGetOlderMessages switches addNewChat from buffering to appending
            // directly.
            mOlderChatMessage = mOlderChatMessage.copy(alreadyGetOlderMessages = true, temporaryMessages = arrayListOf())
        }
    }

    private suspend fun sendMessage(content: String) {
        // sendMessageError is lowered only after the send returns. A throw goes to
        // sendChatExceptionHandler instead.
        chatRepo.sendMessage(content)
        mErrorState.value = mErrorState.value?.copy(sendMessageError = false)
    }

    private suspend fun sendMessageLiveKit(content: String) {
        val message = TextMessage()
        // A local copy is built for display, labelled "You" and stamped with the current time as
        // HH:mm.
        message.senderName = "You"
        message.timeMarker = convertTimeChat(System.currentTimeMillis())
        message.content = content
        // The local copy is added only after the repository send returns, so a failed send leaves
        // no copy in the list.
        liveKitChatRepo.sendMessage(onlineLessonId = config.onlineLessonID, roomId = config.meetingId, content = content)
        val messageData = mLiveKitChatMessageState.value?.messagesData ?: ArrayList()
        messageData.add(message)
        mLiveKitChatMessageState.value = mLiveKitChatMessageState.value?.copy(messagesData = messageData)
        mErrorState.value = mErrorState.value?.copy(sendMessageError = false)
    }

    /**
     * Data-channel mode rating. The choice is stored locally before the network call, so the UI
     * reflects it even if that call fails.
     */
    private fun setTrafficLightRating(selectedState: TrafficLightWidget.TrafficLightButtonState) {
        viewModelScope.launch(trafficLightAnswerExceptionHandler) {
            mLiveKitTrafficLightState.value = mLiveKitTrafficLightState.value?.copy(selectedLightState = selectedState)
            val sessionId = mLiveKitTrafficLightState.value?.newTrafficLightData?.sessionId ?: ""
            trafficLightRepo.setRating(
                onlineLessonId = config.onlineLessonID,
                roomId = config.meetingId,
                sessionId = sessionId,
                selectedLight = selectedState,
                setToFirebase = false)
        }
    }

    private fun setUnansweredTrafficLightRating() {
        val selectedState = mLiveKitTrafficLightState.value?.selectedLightState
        // An already chosen light is never overwritten with an unanswered rating.
        if (selectedState != null) return // already set
        viewModelScope.launch(trafficLightAnswerExceptionHandler) {
            val sessionId = mLiveKitTrafficLightState.value?.newTrafficLightData?.sessionId ?: ""
            trafficLightRepo.setUnansweredRating(
                onlineLessonId = config.onlineLessonID,
                roomId = config.meetingId,
                sessionId = sessionId
            )
        }
    }

    private fun setUpNewSpotlight(data: LiveKitSpotlight) {
        mLiveKitSpotlightState.value = SpotlightMsgState(
            name = data.name,
            content = data.content,
            contentType = data.contentType,
            showing = true
        )
    }

    /**
     * Both branches share milisTLRemainingTimer, differing only in which state holder shows the
     * countdown.
     */
    private fun startTLTimer(timeRemaining: Long) {
        viewModelScope.launch {
            if (enabledFirebase) {
                mTrafficLightState.value = mTrafficLightState.value?.copy(isTimerOn = true)
                milisTLRemainingTimer = timeRemaining
                updateTLTimeRemaining()
            } else {
                mLiveKitTrafficLightState.value = mLiveKitTrafficLightState.value?.copy(isTimerOn = true)
                milisTLRemainingTimer = timeRemaining
                updateTLTimeRemainingLiveKit()
            }
        }

    }

    private fun startTimer(timeRemaining: Long) {
        viewModelScope.launch {
            if (enabledFirebase) {
                // A quiz countdown that is already running is never restarted, so repeated
                // duplicate checks cannot start a second loop.
                if (mInClassQuizState.value?.isTimerOn == true) return@launch
                mInClassQuizState.value = mInClassQuizState.value?.copy(isTimerOn = true)
            } else {
                if (mLiveKitInClassQuizState.value?.isTimerOn == true) return@launch
                mLiveKitInClassQuizState.value = mLiveKitInClassQuizState.value?.copy(isTimerOn = true)
            }
            // Stores this launch's own job so clearInClassQuizState can cancel the countdown
            // below.
            timerJob = coroutineContext[Job]

            milisRemainingTimer = timeRemaining
            if (enabledFirebase) {
                updateTimeRemaining()
            } else {
                updateTimeRemainingLiveKit()
            }
        }
    }

    private fun stopTrafficLight (data: LiveKitTrafficLight) {
        // Time counts as up when the flag is set or 5000 ms or less remain. For example, with
        // 12000 ms left, not cancelled and nothing chosen, the light is cleared and an unanswered
        // rating is sent. With 3000 ms left the local countdown ends it instead.
        val isTimesUp =  mLiveKitTrafficLightState.value?.isTimesUp == true || milisTLRemainingTimer <= 5000
        // Read before the clear below, since the clear resets the selection.
        val haveSelected = mLiveKitTrafficLightState.value?.selectedLightState != null
        if (data.isCanceledByTeacher == true || !isTimesUp) {
            clearTrafficLightState()
        }

        if (data.isCanceledByTeacher != true && !haveSelected) {
            //when teacher abort traffic light, don't need to set no rating

            // Set no rating when student not select traffic light
            setUnansweredTrafficLightRating()
        }
    }

    private fun updateQuizRemainingTime(remainingTime: Long) {
        viewModelScope.launch {
            // A value of false means the countdown stopped. A null state still passes this check.
            if (mInClassQuizState.value?.isTimerOn == false) return@launch //That mean quiz finished

            // Only strictly smaller values are taken. For example, with 20000 shown, 21000 is
            // dropped and 18000 is taken; the next tick displays it.
            if (remainingTime >= (mInClassQuizState.value?.remainingTime ?: 0L)) {
                return@launch //That mean outdated message
            }

            if (mInClassQuizState.value?.isTimesUp == true) {
                return@launch
            }

            milisRemainingTimer = remainingTime
        }
    }

    /**
     * Each tick runs on the main thread: it publishes the remaining time, then either marks time
     * up or subtracts 1000 ms and recurses after one second. At zero the time-up state is held for
     * 5 s before the clear.
     */
    private suspend fun updateTLTimeRemaining(): Unit = withContext(Dispatchers.Main) {
        if (mTrafficLightState.value?.isTimerOn == false) return@withContext
        mTrafficLightState.value = mTrafficLightState.value?.copy(remainingTime = milisTLRemainingTimer)
        if (milisTLRemainingTimer <= 0) {
            mTrafficLightState.value = mTrafficLightState.value?.copy(isTimerOn = false, isTimesUp = true)
            delay(5000L)
            clearTrafficLightState()
        } else {
            milisTLRemainingTimer -= 1000
            delay(1000L)
            updateTLTimeRemaining()
        }
    }

    /**
     * Same tick loop as updateTLTimeRemaining, but it drives the data-channel traffic-light
     * holder.
     */
    private suspend fun updateTLTimeRemainingLiveKit(): Unit = withContext(Dispatchers.Main) {
        if (mLiveKitTrafficLightState.value?.isTimerOn == false) return@withContext
        mLiveKitTrafficLightState.value = mLiveKitTrafficLightState.value?.copy(remainingTime = milisTLRemainingTimer)
        if (milisTLRemainingTimer <= 0) {
            mLiveKitTrafficLightState.value = mLiveKitTrafficLightState.value?.copy(isTimerOn = false, isTimesUp = true)
            delay(5000L)
            clearTrafficLightState()
        } else {
            milisTLRemainingTimer -= 1000
            delay(1000L)
            updateTLTimeRemainingLiveKit()
        }
    }

    /**
     * Quiz tick loop. Starting at 3000 it publishes 3000, 2000, 1000 and 0, then holds the time-up
     * state for 5 s and clears the quiz. The recursion happens outside withContext, and a stopped
     * timer ends it.
     */
    private suspend fun updateTimeRemaining(){
        val invokeAgain = withContext(Dispatchers.Main) {
            if (mInClassQuizState.value?.isTimerOn == false) {
                return@withContext false
            }

            mInClassQuizState.value =
                mInClassQuizState.value?.copy(remainingTime = milisRemainingTimer)

            return@withContext if (milisRemainingTimer <= 0L) {
                mInClassQuizState.value =
                    mInClassQuizState.value?.copy(
                        isTimerOn = false,
                        isTimesUp = true
                    )
                delay(5000)
                clearInClassQuizState()
                false
            } else {
                milisRemainingTimer -= 1000
                delay(1000L)
                true
            }
        }
        if (invokeAgain) {
            updateTimeRemaining()
        }
    }

    /**
     * Data-channel copy of updateTimeRemaining, writing to mLiveKitInClassQuizState.
     */
    private suspend fun updateTimeRemainingLiveKit() {
        val invokeAgain = withContext(Dispatchers.Main) {
            if (mLiveKitInClassQuizState.value?.isTimerOn == false) {
                return@withContext false
            }

            mLiveKitInClassQuizState.value =
                mLiveKitInClassQuizState.value?.copy(remainingTime = milisRemainingTimer)

            return@withContext if (milisRemainingTimer <= 0L) {
                mLiveKitInClassQuizState.value =
                    mLiveKitInClassQuizState.value?.copy(
                        isTimerOn = false,
                        isTimesUp = true
                    )
                delay(5000)
                clearInClassQuizState()
                false
            } else {
                milisRemainingTimer -= 1000
                delay(1000L)
                true
            }
        }
        if (invokeAgain) {
            updateTimeRemainingLiveKit()
        }
    }

    private suspend fun updateTimerAttendanceLogInterval() {
        // Waits about five minutes before each log. Deactivating the timer therefore stops the
        // loop at its next wake, not at once.
        val invokeAgain = withContext(Dispatchers.IO) {
            delay(299900) // Init 5 mins
            if (mAttendanceLogInterval.value?.isTimerActive == false) {
                return@withContext false
            }

            attendanceLogInterval()

            return@withContext true
        }

        if (invokeAgain) {
            updateTimerAttendanceLogInterval()
        }
    }

    /**
     * Runs the joined-device check for the lesson. A true result lets the session continue, and a
     * false result shows the multiple-device pop-up.
     */
    override fun checkDuplicateDeviceJoinedLiveLesson(isRefresh: Boolean) {
        if (isRefreshingRoom) return
        isRefreshingRoom = true
        viewModelScope.launch {
            try {
                val anotherDeviceHasJoined = logAttendanceRepo.anotherDeviceHasJoinedLiveLesson(
                    config.onlineLessonID
                )
                if (anotherDeviceHasJoined) {
                    // With isRefresh set, the UI is asked to refresh the room. Otherwise
                    // data-channel mode reloads metadata and chat, while listener mode reattaches
                    // its listeners.
                    if (isRefresh) {
                        updateUiState(LiveLessonRoomState.RefreshRoom)
                    } else if (!enabledFirebase) {
                        getLatestLiveLessonMetadata()
                        requestConnectChatService()
                    } else {
                        listenToFirebaseListeners()
                    }
                } else {
                    updateUiState(LiveLessonRoomState.DuplicateDevices)
                }
            } catch (e: Exception) {
                // Failures only log. The finally block still releases the guard, so the check can
                // be retried.
                Timber.e("")
            } finally {
                isRefreshingRoom = false
            }
        }
    }

    /**
     * In listener mode, incoming data-channel packets are ignored. Otherwise they are handed to a
     * separate action object bound to this view model.
     */
    override fun classifyDataFromDataChannel(event: RoomEvent.DataReceived) {
        //prevent land in data channel event when on firebase mode
        if (enabledFirebase) {
            return
        }
        viewModelScope.launch {
            ClassifyDataFromDataChannelAction(event, this@LiveLessonLiveKitViewModelImpl)()
        }
    }

    override fun clearClass2SmartState() {
        viewModelScope.launch {
            // Positional copy: the first four fields of the class-to-smart state are reset, and
            // the rest are kept.
            mUiClass2SmartState.value =
                mUiClass2SmartState.value?.copy(false, false, null, false)
        }
    }

    override fun clearErrorState() {
        // Positional copy resetting the first seven ErrorState fields.
        mErrorState.value = mErrorState.value?.copy(false, null, false, null, null, false, false)
    }

    override fun clearFailedMessage() {
        // Keeps the first ErrorState field, nulls the second and sets the third to false.
        mErrorState.value = mErrorState.value?.let { it.copy(it.component1(), null, false) }
    }

    /**
     * Clears the quiz in both modes. Cancelling the countdown job first means no pending tick can
     * republish a stale remaining time after the reset.
     */
    override fun clearInClassQuizState() {
        timerJob?.cancel()
        timerJob = null
        mErrorState.value = mErrorState.value?.copy(
            inClassQuizError = null,
            inClassQuizDataErrorData = null
        )
        mLiveKitInClassQuizState.value = mLiveKitInClassQuizState.value?.copy(
            quizData = null,
            remainingTime = 0,
            responseAnswerQuizData = null,
            responseAlreadyAnswered = null,
            isTimerOn = false,
            isTimesUp = false
        )
        mInClassQuizState.value = mInClassQuizState.value?.copy(
            quizData = null,
            remainingTime = 0,
            responseAnswerQuizData = null,
            responseAlreadyAnswered = null,
            isTimerOn = false,
            isTimesUp = false
        )

        milisRemainingTimer = 0L
    }

    /**
     * The traffic-light countdown has no stored job. Setting isTimerOn false is what stops it at
     * its next tick; -1 marks that no time is set.
     */
    override fun clearTrafficLightState() {
        mErrorState.value = mErrorState.value?.copy(
            trafficLightError = false
        )
        mTrafficLightState.value = mTrafficLightState.value?.copy(
            newTrafficLightData = null,
            selectedLightState = null,
            remainingTime = -1,
            isTimerOn = false,
            isTimesUp = false
        )
        mLiveKitTrafficLightState.value = mLiveKitTrafficLightState.value?.copy(
            newTrafficLightData = null,
            selectedLightState = null,
            remainingTime = -1,
            isTimerOn = false,
            isTimesUp = false
        )
    }

    override fun dismissMultipleDeviceJoinedPopUp(isRefresh: Boolean) {
        viewModelScope.launch {
            DismissMultipleDeviceJoinedPopUpAction(
                isRefresh, this@LiveLessonLiveKitViewModelImpl
            )()
        }
    }

    /**
     * The dismissal is saved in the tooltip repository, so setup reads it back on the next
     * session.
     */
    override fun dismissTooltipDragDrop() {
        tooltipRepo.setNeedDragDropTooltip(false)

        mUIState.value = mUIState.value?.copy(isDragDropTooltip = false)
    }

    override fun dismissTooltipFullscreen() {
        tooltipRepo.setNeedFullscreenTooltip(false)

        mUIState.value = mUIState.value?.copy(isFullscreenTooltip = false)
    }

    override fun dismissWelcomeMsg() {
        mUIState.value = mUIState.value?.copy(isWelcomeDialogVisible = false)
    }

    /**
     * Listener-mode counterpart of fetchDataTrafficLightRating, keyed by recordId instead of
     * sessionId.
     */
    override fun fetchTrafficLight(trafficLightData: TrafficLightDataResponse) {
        viewModelScope.launch(trafficLightAnswerExceptionHandler) {
            val currentTimeStamp =
                trafficLightRepo.fetchDataAndLatestRating(config.onlineLessonID, trafficLightData.recordId) ?: return@launch
            // Same arithmetic as the data-channel path. For example, start 100000, duration 60 and
            // now 170000 give -10000, so the light is skipped.
            val leftMilis =
                trafficLightData.startTime + trafficLightData.duration * 1000 - (currentTimeStamp.currentTimestamp.toLong())
            if (leftMilis < 0) return@launch

            // first button state whose value matches the latest rating
            var trafficLightState: TrafficLightWidget.TrafficLightButtonState? = null
            TrafficLightWidget.TrafficLightButtonState.values().forEach {
                if (trafficLightState == null && it.value == currentTimeStamp.rating) trafficLightState = it
            }

            mTrafficLightState.value = mTrafficLightState.value?.copy(
                newTrafficLightData = trafficLightData,
                selectedLightState = trafficLightState
            )

            startTLTimer(leftMilis)
        }
    }

    override fun logAttendance(startTime: Long, endTime: Long) {
        viewModelScope.launch(generalExceptionHandler) {
            // Needs a user id and a positive start time. Otherwise no final log is sent and the
            // interval timer keeps running.
            if (userId.isNotEmpty() && startTime > 0) {
                // Stops the interval loop before the final log, passing the last interval stamp so
                // the repository can tell how far the periodic logs reached.
                mAttendanceLogInterval.value = mAttendanceLogInterval.value?.copy(
                    isTimerActive = false
                )

                logAttendanceRepo.logAttendance(
                    startTime = startTime,
                    endTime = endTime,
                    lastTimeLog = mAttendanceLogInterval.value?.lastTimeLog,
                    olId = config.onlineLessonID
                )
            }
        }
    }

    override fun logScreenActivityTrack(trackerType: TrackerType) {
        viewModelScope.launch(generalExceptionHandler) {
            // The tracker type is sent as its enum ordinal, so reordering TrackerType changes the
            // values logged.
            logAttendanceRepo.logLiveLessonScreenActivityTrack(
                config.onlineLessonID,
                trackerType.ordinal
            )
        }
    }

    override fun onCleared() {
        // Teardown order: stop stats collection, leave and release the room, stop the attendance
        // loop, detach the chat listener before disconnecting so no callbacks arrive mid-teardown,
        // then call the base class.
        isLeavingClass = true
        trackRtcStatsJob?.cancel()
        trackRtcStatsJob = null

        mRoomState.value?.disconnect()
        mRoomState.value?.release()

        mAttendanceLogInterval.value = mAttendanceLogInterval.value?.copy(
            isTimerActive = false,
            lastTimeLog = null
        )

        chatRepo.onChatRepoListener = null
        chatRepo.disconnectChatService()
        if (enabledFirebase) {
            class2SmartFirebaseRepo.removeListener()
        }

        super.onCleared()
    }

    override fun reCheckDuplicateAnswerQuiz(quizData: InClassQuizModel?) {

        // Uses the overload that matches the current mode. A quiz of the other mode's type, or
        // null, is ignored.
        if (enabledFirebase && quizData is InClassQuiz) {
            checkDuplicateAnswerQuiz(quizData)
        } else if (!enabledFirebase && quizData is LiveKitInClassQuiz) {
            checkDuplicateAnswerQuiz(quizData)
        }
    }

    /**
     * Rejoin path: clears every transient state and requests a fresh token. In data-channel mode
     * it also empties chat, reloads history with didResetData set, and replays the latest
     * metadata.
     */
    override fun resetup() {
        clearErrorState()
        clearTrafficLightState()
        clearSpotlight()
        clearInClassQuizState()
        prepareTokenLiveStream()
        if (!enabledFirebase) {
            mLiveKitChatMessageState.value = LiveKitChatMessageState()
            mOlderChatMessage = OlderChatMessage()
            requestInitChatMessages(true)
            getLatestLiveLessonMetadata()
        }
    }

    /**
     * Delegates to a separate action object bound to this view model.
     */
    override fun sendQuizAnswer(answer: java.util.ArrayList<Int>) {
        viewModelScope.launch {
            SendQuizAnswerAction(answer, this@LiveLessonLiveKitViewModelImpl)()
        }
    }

    override fun sendQuizAnswerLiveKit(answer: String) {
        viewModelScope.launch(inClassQuizAnswerExceptionHandler) {
            val questionId = mLiveKitInClassQuizState.value?.quizData?.questionId.orEmpty()
            // The duration is in seconds and the remaining time in ms, so the value sent is
            // elapsed milliseconds. For example, 30 and 12000 send 18000.
            val remainingTime = (mLiveKitInClassQuizState.value?.remainingTime?.toInt() ?: 0)
            val duration = (mLiveKitInClassQuizState.value?.quizData?.duration ?: 0) * 1000
            val quizReport = inClassQuizRepo.sendQuizAnswerLiveKit(
                config.onlineLessonID,
                config.meetingId,
                questionId,
                answer,
                duration - remainingTime
            )
            // Clears the first and fourth fields, stores the report and keeps the rest
            mLiveKitInClassQuizState.value = mLiveKitInClassQuizState.value?.let {
                it.copy(null, it.remainingTime, quizReport, null)
            }
        }
    }

    override fun requestGenerateWsClass2Smart(data: Class2SmartData) {
        viewModelScope.launch {
            try {
                val resData = class2SmartRepo.generateSmart2Class(
                    data.subjectIds,
                    data.worksheetName,
                    data.lessonTopicIds,
                    data.lessonKnowledgeIds,
                    data.generateMode,
                    data.onlineLessonId.toIntOrNull() ?: 0,
                    data.timeLimit
                )
                // A missing worksheet id is stored as "0".
                val dataParam = data.copy(generatedWsId = (resData?.worksheetId ?: 0).toString())
                mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(
                    isFinishLoading = true,
                    isSucceed = true,
                    isGeneralError = null,
                    data = dataParam
                )
            } catch (pae: ProcessApiResponseException) {
                Timber.d("")
                // An InfluenceQuestionException wrapped in the response exception becomes a recsys
                // error that keeps the request data. Any other wrapped cause becomes a general
                // error with the data dropped.
                val isInfluenceQuestionException = pae.realException is InfluenceQuestionException
                mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(
                    isFinishLoading = true,
                    isSucceed = false,
                    isGeneralError = if (isInfluenceQuestionException) null else pae,
                    isRecsysError = isInfluenceQuestionException,
                    data = if (isInfluenceQuestionException) data else null
                )
            } catch (gb: ExceptionGB) {
                Timber.d("")
                mUiClass2SmartState.value = mUiClass2SmartState.value?.copy(
                    isFinishLoading = true,
                    isSucceed = false,
                    isGeneralError = gb,
                    isRecsysError = false,
                    data = null
                )
            } catch (e: Exception) {
                // Other exceptions only log, so isFinishLoading keeps its previous value.
                Timber.d("")
            }
        }
    }

    override fun requestLoadMoreMessage() {
        // Paging exists only in listener mode. Data-channel chat loads its whole history in
        // requestInitChatMessages.
        if (!enabledFirebase) return
        viewModelScope.launch(generalExceptionHandler) {
            val response = chatRepo.loadMoreMessage()
            val messages = mChatMessageState.value?.messagesData ?: arrayListOf()
            // Older messages are inserted at index 0, above the ones already shown.
            messages.addAll(0, response?.convertChatMsgResponseToChatMsg(userId) ?: arrayListOf())
            // Fewer than 30 older messages means the start of the thread was reached
            mChatMessageState.value = mChatMessageState.value?.copy(
                messagesData = messages,
                isMaxPagination = (response?.size ?: 0) < 30
            )
        }
    }

    override fun requestSendMessage(content: String) {
        viewModelScope.launch(sendChatExceptionHandler) {
            // Routed by mode. Both senders lower sendMessageError only after a successful send.
            if (enabledFirebase)
                sendMessage(content)
            else
                sendMessageLiveKit(content)
        }
    }

    override fun setRoom(room: Room) {
        // Posted from a coroutine, so the room value arrives asynchronously rather than within
        // this call.
        viewModelScope.launch { mRoomState.postValue(room) }
    }

    override fun setTrafficLight(selectedState: TrafficLightWidget.TrafficLightButtonState) {
        // without firebase the rating goes through the live stream
        if (!enabledFirebase) {
            setTrafficLightRating(selectedState)
            return
        }
        // Listener-mode rating, keyed by the record id of the showing light. Without one, an empty
        // id is sent.
        viewModelScope.launch(trafficLightAnswerExceptionHandler) {
            mTrafficLightState.value = mTrafficLightState.value?.copy(selectedLightState = selectedState)
            val recordId = mTrafficLightState.value?.newTrafficLightData?.recordId ?: ""
            trafficLightRepo.setRating(
                config.onlineLessonID,
                config.meetingId,
                recordId,
                selectedState,
            )
        }
    }

    override fun setup() {
        // Must come first, since every call below branches on the chosen mode. config carries a
        // copy of the flag for other readers.
        enabledFirebase = !eligibleToUseDataChannel()
        config.enabledFirebase = enabledFirebase
        // firebase is used
        if (enabledFirebase) {
            // Repository listeners are attached only in listener mode. In data-channel mode
            // updates arrive through classifyDataFromDataChannel instead.
            chatRepo.onChatRepoListener = repoListener
            inClassQuizRepo.onInClassQuizRepoListener = quizListener
            trafficLightRepo.onTrafficLightRepoListener = trafficLightListener
            class2SmartFirebaseRepo.onLiveLessonClass2SmartStatusListener = class2SmartFirebaseListener
        }

        prepareTokenLiveStream()

        if (!enabledFirebase) {
            requestInitChatMessages()
        }


        // The tooltip flags are read once here from the tooltip repository.
        mUIState.value = mUIState.value?.copy(
            isFullscreenTooltip = tooltipRepo.isNeedFullscreenTooltip(),
            isDragDropTooltip = tooltipRepo.isNeedDragDropTooltip(),
        )
    }

    override fun startTimerAttendanceLogInterval() {
        viewModelScope.launch {
            // A second start while the loop runs is ignored. The first periodic log follows about
            // five minutes later, not at once.
            if (mAttendanceLogInterval.value?.isTimerActive == true) {
                return@launch
            }
            mAttendanceLogInterval.value = mAttendanceLogInterval.value?.copy(isTimerActive = true)
            updateTimerAttendanceLogInterval()
        }
    }

    override fun startTrackRTCStats() {
        viewModelScope.launch {
            trackRtcStatsJob?.cancel()
            trackRtcStatsJob = null

            // The collector is a child of this launch and runs on Dispatchers.Default; its errors
            // go to generalExceptionHandler.
            trackRtcStatsJob = launch(Dispatchers.Default + generalExceptionHandler) {
                trackRtcStats()
            }
            trackRtcStatsJob?.start()
        }
    }

    override fun updateChatInputUi(showing: Boolean) {
        if (enabledFirebase)
            return

        // Unchanged values are skipped, so observers are not notified twice for the same input
        // state.
        if (mLiveKitChatMessageState.value?.isConnected == showing) {
            return
        }
        mLiveKitChatMessageState.value = mLiveKitChatMessageState.value?.copy(isConnected = showing)
    }

    override fun updateMuteUnMuteChat(muted: Boolean) {
        val state = mLiveKitChatMessageState.value
        mLiveKitChatMessageState.value = state?.copy(isMuted = muted)
    }

    override fun updateUiState(state: LiveLessonRoomState) {
        // A repeated state is dropped, except OnGoing. Re-sending OnGoing therefore shows the
        // welcome dialog and hides the other overlays again.
        if (currentState == state && state != LiveLessonRoomState.OnGoing) {
            return
        }

        when (state) {
            LiveLessonRoomState.NotStarted -> {
                mUIState.value = mUIState.value?.copy(
                    streamState = state,
                    isWelcomeDialogVisible = false,
                    isEndedDialogVisible = false,
                    isWaitingUiVisible = true,
                    proceedRefresh = false,
                    isMultipleDeviceJoinedPopUpVisible = false,
                )
            }

            LiveLessonRoomState.OnGoing -> {
                mUIState.value = mUIState.value?.copy(
                    streamState = state,
                    isWelcomeDialogVisible = true,
                    isEndedDialogVisible = false,
                    isWaitingUiVisible = false,
                    proceedRefresh = false,
                    isMultipleDeviceJoinedPopUpVisible = false,
                )
            }
            LiveLessonRoomState.ConnectingToRoom -> {
                // Only streamState changes. Each overlay flag is copied from the current value, so
                // connecting leaves the visible dialogs as they were.
                mUIState.value = mUIState.value?.copy(
                    streamState = state,
                    isWaitingUiVisible = mUIState.value?.isWaitingUiVisible ?: false,
                    isWelcomeDialogVisible = mUIState.value?.isWelcomeDialogVisible ?: false,
                    isEndedDialogVisible = mUIState.value?.isEndedDialogVisible ?: false,
                    proceedRefresh = mUIState.value?.proceedRefresh ?: false,
                    isMultipleDeviceJoinedPopUpVisible = mUIState.value?.isMultipleDeviceJoinedPopUpVisible ?: false,
                )
            }

            LiveLessonRoomState.Finished -> {
                mUIState.value = mUIState.value?.copy(
                    streamState = state,
                    isWelcomeDialogVisible = false,
                    isEndedDialogVisible = true,
                    isWaitingUiVisible = false,
                    proceedRefresh = false,
                    isMultipleDeviceJoinedPopUpVisible = false,
                )
            }
            LiveLessonRoomState.RefreshRoom -> {
                // RefreshRoom and DuplicateDevices change only the overlay flags. streamState
                // keeps the previous room state.
                mUIState.value = mUIState.value?.copy(
                    isWelcomeDialogVisible = false,
                    isEndedDialogVisible = false,
                    isWaitingUiVisible = false,
                    proceedRefresh = true,
                    isMultipleDeviceJoinedPopUpVisible = false,
                )
            }
            LiveLessonRoomState.DuplicateDevices -> {
                mUIState.value = mUIState.value?.copy(
                    isWelcomeDialogVisible = false,
                    isEndedDialogVisible = false,
                    isWaitingUiVisible = false,
                    proceedRefresh = false,
                    isMultipleDeviceJoinedPopUpVisible = true,
                )
            }
            LiveLessonRoomState.SyncWithLatestUiState -> {
                // With no stream state recorded yet, there is nothing to sync.
                val currentState = currentState ?: return
                // In an ongoing lesson, syncing hides every overlay without re-showing the welcome
                // dialog.
                if (currentState == LiveLessonRoomState.OnGoing) {
                    mUIState.value = mUIState.value?.copy(
                        isWelcomeDialogVisible = false,
                        isEndedDialogVisible = false,
                        isWaitingUiVisible = false,
                        proceedRefresh = false,
                        isMultipleDeviceJoinedPopUpVisible = false,
                    )
                    return
                }

                // re-apply the current room state to the UI
                updateUiState(currentState)
            }
        }
    }

    /**
     * Data-channel overload, chosen by argument type. Unlike the listener version, it computes the
     * close time from the event's own start and duration.
     */
    private fun checkDuplicateAnswerQuiz(quizData: LiveKitInClassQuiz) {
        viewModelScope.launch {
            try {
                val check =
                    inClassQuizRepo.checkDuplicateAnswerQuiz(config.onlineLessonID, quizData.questionId) ?: return@launch

                // startTime and duration are in seconds. For example, start 1000 and duration 30
                // close at 31000 ms, from which the current clock time is subtracted.
                val closeTime =
                    (quizData.startTime + quizData.duration) * 1000 - System.currentTimeMillis()

                // The quiz has already closed
                if (closeTime < 0)
                    return@launch

                when {
                    // Unlike the listener path, no has-answered listener is removed here, since
                    // this mode never attaches one.
                    check.correct != null || check.bubbleAmount != null -> {
                        mLiveKitInClassQuizState.value = mLiveKitInClassQuizState.value?.copy(
                            quizData = quizData,
                            responseAlreadyAnswered = check
                        )
                    }
                    else -> {
                        mLiveKitInClassQuizState.value = mLiveKitInClassQuizState.value?.copy(
                            quizData = quizData,
                            responseAnswerQuizData = null,
                            responseAlreadyAnswered = null
                        )
                    }
                }

                startTimer(closeTime)
            } catch (e: ExceptionGB) {
                mErrorState.value = mErrorState.value?.copy(
                    inClassQuizDataErrorData = quizData,
                    inClassQuizError = e
                )
            } catch (e: Exception) {
                Timber.e("")
            }
        }
    }

    override fun sendQuizAnswer(answer: String) {
        if (!enabledFirebase) {
            sendQuizAnswerLiveKit(answer)
            return
        } else {
            viewModelScope.launch(inClassQuizAnswerExceptionHandler) {
                val questionId = mInClassQuizState.value?.quizData?.questionId ?: ""
                val remainingTime = mInClassQuizState.value?.remainingTime?.toInt() ?: 0
                val duration = mInClassQuizState.value?.quizData?.duration?.toInt() ?: 0
                // Integer division truncates to whole seconds. For example, duration 30 with 12500
                // ms left gives 17500 / 1000 = 17.
                val timeTakenInSeconds = (duration * 1000 - remainingTime) / 1000

                val answerData = inClassQuizRepo.sendQuizAnswer(
                    config.onlineLessonID,
                    questionId,
                    answer,
                    timeTakenInSeconds
                )

                // Dropping quizData while storing the result is what the listener-mode quiz checks
                // read as an answered quiz.
                mInClassQuizState.value = mInClassQuizState.value?.copy(
                    quizData = null,
                    responseAnswerQuizData = answerData,
                    responseAlreadyAnswered = null
                )


                removeInClassQuizHasAnsweredListener()
                // The has-answered listener is removed before the answered flag is written, so
                // this write does not trigger another duplicate check.
                inClassQuizRepo.updateInClassQuizHasAnswered(config.onlineLessonID)
            }
        }
    }
}
