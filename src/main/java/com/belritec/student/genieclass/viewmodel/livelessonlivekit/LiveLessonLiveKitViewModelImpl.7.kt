package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.genieclass.repository.log.LogRepository
import io.livekit.android.events.RoomEvent.DataReceived as DataChannelEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracking.ErrorTracker

class LiveLessonLiveKitViewModelImpl(
    private val logAttendanceRepo: LogRepository
) : LiveLessonLiveKitViewModel() {
    private val mErrorState = MutableLiveData<ErrorState>()

    private val mAttendanceLogInterval = MutableLiveData<AttendanceLogInterval?>()
    override var attendanceLogInterval: LiveData<AttendanceLogInterval?> =
        mAttendanceLogInterval

    private val mUiClass2SmartState = MutableLiveData(UiClass2SmartState())

    private val mInClassQuizState = MutableLiveData<InClassQuizState>()
    private val mLiveKitInClassQuizState = MutableLiveData<LiveKitInClassQuizState>()

    var enabledFirebase: Boolean = false
    private var milisRemainingTimer = 0L
    private var isRefreshingRoom: Boolean = false

    private suspend fun updateTimeRemaining(){
        // LiveData values are set on the main thread, so each tick runs there and only the
        // recursion happens outside.
        val invokeAgain = withContext(Dispatchers.Main) {
            // Only an explicit false stops the loop. A null state keeps ticking and the copy stays
            // null.
            if (mInClassQuizState.value?.isTimerOn == false) {
                return@withContext false
            }

            mInClassQuizState.value =
                mInClassQuizState.value?.copy(remainingTimer = milisRemainingTimer)

            return@withContext if (milisRemainingTimer <= 0L) {
                mInClassQuizState.value =
                    mInClassQuizState.value?.copy(
                        isTimerOn = false,
                        isTimesUp = true
                    )
                // Keeps the times-up state visible for 5 seconds before it is cleared.
                delay(5000)
                clearInClassQuizState()
                false
            } else {
                // Counts down one second per tick. Starting at 3000, the ticks publish 3000, 2000,
                // 1000 and 0, then times-up is set on the tick that publishes 0.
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
     * Shares milisRemainingTimer with updateTimeRemaining, so both loops running together would
     * decrement the same counter.
     */
    private suspend fun updateTimeRemainingLiveKit() {
        val invokeAgain = withContext(Dispatchers.Main) {
            if (mLiveKitInClassQuizState.value?.isTimerOn == false) {
                return@withContext false
            }

            mLiveKitInClassQuizState.value =
                mLiveKitInClassQuizState.value?.copy(remainingTimerInMillis = milisRemainingTimer)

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
        val invokeAgain = withContext(Dispatchers.IO) {
            // Waits 299900 ms, just under five minutes, before each attendance log. The log is
            // sent after the wait, not at the start.
            delay(299900) // Init 5 mins
            // A null interval keeps the loop going. Only an explicitly inactive timer ends it.
            if (mAttendanceLogInterval.value?.isTimerActive() == false) {
                return@withContext false
            }

            attendanceLogInterval()

            return@withContext true
        }

        if (invokeAgain) {
            updateTimerAttendanceLogInterval()
        }
    }

    override fun checkDuplicateDeviceJoinedLiveLesson(isRefresh: Boolean) {
        // Drops any call made while a check is still running, so only one lookup is in flight at a
        // time.
        if (isRefreshingRoom) return
        isRefreshingRoom = true
        viewModelScope.launch {
            try {
                val anotherDeviceHasJoined = logAttendanceRepo.anotherDeviceHasJoinedLiveLesson(
                    getConfig().onlineLessonID
                )
                if (anotherDeviceHasJoined) {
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
                ErrorTracker.trackError()
            } finally {
                // Cleared even when the lookup throws, so a failed check does not block later
                // ones.
                isRefreshingRoom = false
            }
        }
    }

    override fun classifyDataFromDataChannel(event: DataChannelEvent) {
        //prevent land in data channel event when on firebase mode
        if (enabledFirebase) {
            return
        }
        viewModelScope.launch {
            classifyDataFromDataChannelAction(event, this@LiveLessonLiveKitViewModelImpl)
        }
    }

    override fun clearClass2SmartState() {
        viewModelScope.launch {
            mUiClass2SmartState.value =
                mUiClass2SmartState.value?.copy(false, false, null, false)
        }
    }

    override fun clearErrorState() {
        mErrorState.value = mErrorState.value?.copy(false, null, false, null, null, false, false)
    }

    override fun clearFailedMessage() {
        // Keeps the first field and clears the second and third by position. A null state stays
        // null.
        mErrorState.value = mErrorState.value?.let { it.copy(it.component1(), null, false) }
    }
}
