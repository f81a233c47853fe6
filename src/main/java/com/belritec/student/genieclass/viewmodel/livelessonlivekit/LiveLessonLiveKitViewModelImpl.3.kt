package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.core.exception.SensitiveApiExceptionGB
import com.belritec.student.core.util.DateTimeUtil
import com.belritec.student.genieclass.repository.inclassquiz.InClassQuizRepository
import com.belritec.student.genieclass.repository.livekit.LiveLessonLiveKitRepository
import com.belritec.student.genieclass.repository.spotlight.SpotlightRepository
import com.belritec.student.genieclass.repository.trafficlight.TrafficLightRepository
import com.belritec.student.genieclass.retrofit.model.livelesson.MetadataEvent
import com.belritec.student.genieclass.ui.model.livekit.LiveKitTrafficLight
import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget
import com.google.gson.Gson
import com.sdk.growthbook.GrowthBookSDK
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.logging.a

// The LiveKit live lesson view model implementation.
// Covers the Firebase-backed listeners (quiz, traffic light, spotlight),
// traffic light rating fetch, live lesson metadata lookup and auth error handling.
class LiveLessonLiveKitViewModelImpl(
    override val config: LiveLessonLiveKitViewModel.Config
) : LiveLessonLiveKitViewModel() {

    private lateinit var inClassQuizRepo: InClassQuizRepository
    private lateinit var trafficLightRepo: TrafficLightRepository
    private lateinit var spotlightRepo: SpotlightRepository
    private lateinit var liveClassLiveKitRepo: LiveLessonLiveKitRepository
    private lateinit var growthBook: GrowthBookSDK

    private lateinit var mUIState: MutableLiveData<UiState>

    private lateinit var mSpotlightState: MutableLiveData<SpotlightMsgState>
    internal lateinit var mErrorState: MutableLiveData<ErrorState>
    private lateinit var mLiveKitTrafficLightState: MutableLiveData<LiveKitTrafficLightState>

    private lateinit var generalExceptionHandler: CoroutineExceptionHandler
    private lateinit var authExceptionHandler: CoroutineExceptionHandler
    private lateinit var trafficLightAnswerExceptionHandler: CoroutineExceptionHandler

    private var enabledFirebase: Boolean = false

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
        if (!enabledFirebase) return
        spotlightRepo.setListener(object : SpotlightRepository.SpotlightRepoAction {
            override fun onNewSpotlight(name: String, content: String, contentType: String) {
                mSpotlightState.value = SpotlightMsgState(
                    name,
                    content,
                    contentType,
                    true,
                )
            }

            override fun onClearSpotlight() {
                // Clearing only hides the message and keeps its last contents; it has no effect
                // when nothing has been shown.
                val stateVal: SpotlightMsgState? = mSpotlightState.value
                mSpotlightState.value = stateVal?.copy(isVisible = false)
            }

            override fun onError() {
                a.d(arrayOf<Any>())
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
        // The feature value is a JSON object keyed by subject id, with comma-separated level ids
        // as values. With {"12":"3,4"}, subjectIds "12,15" and classLevelId "4", this returns
        // true. A null value returns false.
        val envConfig = growthBook.feature("gc_l0_livekit_access")
        val config = envConfig.value ?: return false

        val featureFlag = JSONObject(config.toString())
        val availableSubjects = featureFlag.keys().asSequence().toSet()
        val userSubjects = this.config.subjectIds.split(",").intersect(availableSubjects)
        if (userSubjects.isEmpty()) return false

        userSubjects.forEach { subject ->
            val levels = featureFlag[subject]
            if (levels is String &&
                levels.split(",").contains(this.config.classLevelId)
            ) {
                return true
            }
        }

        return false
    }

    private val currentState: LiveLessonRoomState?
        get() = mUIState.value?.streamState

    /**
     * A value below 10,000,000,000 is taken as seconds and scaled to milliseconds, so
     * 1,700,000,000 becomes 1,700,000,000,000; larger values pass through as milliseconds.
     */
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

    private val enabledClassToSmart: Boolean
        get() {
            val flag = growthBook.feature("student_l1_gc_class2smart")
            return flag.on
        }

    fun getLatestLiveLessonMetadata() {
        viewModelScope.launch(authExceptionHandler) {
            val latestMetadata = liveClassLiveKitRepo.getLatestLiveLessonMetaData(config.onlineLessonID)
            // When there is no metadata or no stream state, nothing is updated.
            val streamStatePayload = latestMetadata?.streamState ?: return@launch
            val event = Gson().fromJson(streamStatePayload, MetadataEvent::class.java)
            proceedStreamState(event.status)
            checkOnGoingEvent(event)
        }
    }

    private fun fetchDataTrafficLightRating(trafficLightData: LiveKitTrafficLight) {
        // Failures here go to the traffic light handler, not the general one.
        viewModelScope.launch(trafficLightAnswerExceptionHandler) {
            val trafficLightResponse = trafficLightRepo.fetchDataAndLatestRating(
                config.onlineLessonID,
                trafficLightData.sessionId
            )
            // Duration is multiplied by 1000, so it is read as seconds against millisecond
            // timestamps. With startTime 1,000,000, duration 30 and server time 1,010,000, this
            // gives 20,000 ms left.
            val timeRemaining = (
                trafficLightData.startTime +
                    trafficLightData.duration * 1000 -
                    trafficLightResponse.currentTimestamp.toLong()
                )
            // A negative result means the window has already closed, so neither the state nor the
            // timer changes. Zero still proceeds.
            if (timeRemaining < 0) return@launch
            // A rating that matches no button value yields a null button state.
            val trafficLightState = TrafficLightWidget.TrafficLightButtonState.entries.firstOrNull {
                it.value == trafficLightResponse.rating
            }
            val currentTrafficStateVal = mLiveKitTrafficLightState.value
            // If no traffic light state was ever set, copy is skipped and the value stays null.
            mLiveKitTrafficLightState.value = currentTrafficStateVal?.copy(
                trafficLightData,
                trafficLightState,
            )
            startTLTimer(timeRemaining = timeRemaining)
        }
    }

    fun handleAuthenticationException(exception: Throwable) {
        // Only SensitiveApiExceptionGB is considered; every other throwable is ignored.
        if (exception !is SensitiveApiExceptionGB) {
            return
        }
        // Only an error response with code "401" flags the error state. If no error state exists
        // yet, it stays null.
        if (exception.response.isError && exception.response.errorCode == "401") {
            val currentErrorState = mErrorState.value
            mErrorState.value = currentErrorState?.copy(true)
        }
    }

    fun listenToFirebaseListeners() {
        // When Firebase is disabled, no chat, quiz, traffic light, spotlight or class-to-smart
        // listener is attached.
        if (!enabledFirebase) return
        requestConnectChatService()
        connectInClassQuizListener()
        connectTrafficLightListener()
        connectSpotlightListener()
        requestClass2SmartConnectListener()
    }
}
