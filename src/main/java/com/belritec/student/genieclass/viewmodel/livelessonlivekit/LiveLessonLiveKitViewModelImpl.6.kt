package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.genieclass.ui.model.livekit.LiveKitTrafficLight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveLessonLiveKitViewModelImpl : LiveLessonLiveKitViewModel() {
    var enabledFirebase: Boolean = false
    private var milisRemainingTimer: Long = 0L
    private var milisTLRemainingTimer: Long = 0L
    private val mInClassQuizState: MutableLiveData<InClassQuizState> = MutableLiveData()
    private val mTrafficLightState: MutableLiveData<TrafficLightState> = MutableLiveData()
    private val mLiveKitInClassQuizState: MutableLiveData<LiveKitInClassQuizState> = MutableLiveData()
    private val mLiveKitTrafficLightState: MutableLiveData<LiveKitTrafficLightState> = MutableLiveData()

    private fun startTimer(timeRemaining: Long) {
        viewModelScope.launch {
            if (enabledFirebase) {
                // Stops a second countdown from starting. With no state, copy yields null and the
                // flag stays unset.
                if (mInClassQuizState.value?.isTimerOn == true) return@launch
                mInClassQuizState.value = mInClassQuizState.value?.copy(isTimerOn = true)
            } else {
                if (mLiveKitInClassQuizState.value?.isTimerOn == true) return@launch
                mLiveKitInClassQuizState.value = mLiveKitInClassQuizState.value?.copy(isTimerOn = true)
            }

            milisRemainingTimer = timeRemaining
            if (enabledFirebase) {
                updateTimeRemaining()
            } else {
                updateTimeRemainingLiveKit()
            }
        }
    }

    private fun stopTrafficLight (data: LiveKitTrafficLight) {
        // Counts as times up once the state says so or 5000 ms or less remain. Only a teacher
        // cancel or a light still running clears the state here.
        val isTimesUp =  mLiveKitTrafficLightState.value?.isTimesUp == true || milisTLRemainingTimer <= 5000
        val haveSelected = mLiveKitTrafficLightState.value?.selectedLightState != null
        if (data.isCanceledByTeacher == true || !isTimesUp) {
            clearTrafficLightState()
        }

        // A teacher cancel never records a rating. Otherwise an empty rating is sent only when no
        // light was picked.
        if (data.isCanceledByTeacher != true && !haveSelected) {
            //when teacher abort traffic light, don't need to set no rating

            // Set no rating when student not select traffic light
            setUnansweredTrafficLightRating()
        }
    }

    private fun updateQuizRemainingTime(remainingTime: Long) {
        viewModelScope.launch {
            if (mInClassQuizState.value?.isTimerOn == false) return@launch //That mean quiz finished

            // Drops any time not below the shown one. With no state it compares against 0, so
            // every non-negative time is dropped.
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
     * LiveData.value may only be set on the main thread.
     */
    private suspend fun updateTLTimeRemaining(): Unit = withContext(Dispatchers.Main) {
        // Setting isTimerOn to false ends the loop on its next tick.
        if (mTrafficLightState.value?.isTimerOn == false) return@withContext
        mTrafficLightState.value = mTrafficLightState.value?.copy(remainingTime = milisTLRemainingTimer)
        // From 3000 ms it shows 3000, 2000, 1000, 0, then keeps times-up for 5 s before clearing.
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
}
