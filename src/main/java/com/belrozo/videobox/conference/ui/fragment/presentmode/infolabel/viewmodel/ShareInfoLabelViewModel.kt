/*
 * Holds the share label's waiting info and share user info, filling both from flows that
 * ShareInfoLabelUseCase provides. Intents sent through sendIntent start new collections, or clear
 * the user info through the use case's reset flow. Non-null user info arms a five second timer
 * that sends HideShareUserInfo back through the same path, and hideJob is the shared handle that
 * each reset or new value cancels or replaces.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent.IShareInfoLabelIntent
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.usecase.ShareInfoLabelUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import us.zoom.proguard.InfoLabelIntent
import us.zoom.proguard.Logger
import us.zoom.proguard.ShareSourceIntent
import us.zoom.proguard.ShareUserInfoState
import us.zoom.proguard.WaitingInfoState

@StabilityInferred(parameters = 0)
class ShareInfoLabelViewModel(
    private val shareInfoLabelUseCase: ShareInfoLabelUseCase
) : ViewModel() {

    companion object {
        private const val TAG = "ShareInfoLabelViewModel"

        private const val HIDE_DELAY_MS = 5000L
        /**
         * Scopes the ViewModel to this fragment rather than the activity, and returns null while
         * no activity is attached; the provider only uses the new factory when the fragment has no
         * instance yet.
         */
        fun Fragment.obtain(): ShareInfoLabelViewModel? {
            return activity?.let {
                ViewModelProvider(
                    this, ShareInfoLabelViewModelFactory(it),
                ).get(ShareInfoLabelViewModel::class.java)
            }
        }
    }

    /**
     * Both start with null contents; only the collectors launched below write them.
     */
    private val waitingInfoState = MutableStateFlow(WaitingInfoState(null))
    val waitingInfo: StateFlow<WaitingInfoState> = waitingInfoState.asStateFlow()

    private val shareUserInfoState = MutableStateFlow(ShareUserInfoState(null))
    val shareUserInfo: StateFlow<ShareUserInfoState> = shareUserInfoState.asStateFlow()

    /**
     * Pending auto-hide timer, cleared on reset or null info and replaced on each new non-null
     * value.
     */
    private var hideJob: Job? = null

    init {
        // Whenever share user info becomes available, schedule hiding it again.
        viewModelScope.launch {
            // A StateFlow skips values equal to the current one, so identical user info does not
            // restart the timer.
            shareUserInfoState.collect {
                if (it.userInfo != null) {
                    delayToHideShareUserInfo()
                }
            }
        }
    }

    private fun collectShareUserInfo() {
        processShareUserInfoData(shareInfoLabelUseCase.shareUserInfoFlow())
    }

    private fun collectWaitingInfo() {
        processWaitingInfoData(
            shareInfoLabelUseCase.waitingInfoFlow()
        )
    }

    /**
     * Cancels the timer first so a pending hide cannot fire after the reset.
     */
    private fun resetShareInfo() {
        hideJob?.cancel()
        hideJob = null
        processShareUserInfoData(shareInfoLabelUseCase.resetShareUserInfoFlow())
    }

    private fun processWaitingInfoData(dataFlow: Flow<WaitingInfoState>) {
        viewModelScope.launch {
            dataFlow.collect { newWaitingInfo ->
                waitingInfoState.update {
                    newWaitingInfo
                }
            }
        }
    }

    fun attach(fragmentActivity: FragmentActivity) {
        shareInfoLabelUseCase.attach(fragmentActivity)
    }

    fun sendIntent(intent: IShareInfoLabelIntent) {
        Logger.e(TAG, "[sendIntent] intent:$intent")
        when (intent) {
            is ShareSourceIntent -> handleShareIntent(intent)

            is InfoLabelIntent -> handleLabelIntent(intent)

        }
    }

    private fun handleShareIntent(intent: ShareSourceIntent) {
        when (intent) {
            is ShareSourceIntent.Changed,
            ShareSourceIntent.Refresh -> {
                collectWaitingInfo()
                collectShareUserInfo()
            }
        }
    }

    private fun handleLabelIntent(intent: InfoLabelIntent) {
        when (intent) {
            is InfoLabelIntent.Refresh -> {
                collectWaitingInfo()
                collectShareUserInfo()
            }

            is InfoLabelIntent.ShareUserInfoVisibilityChanged -> {
                // Shown means collecting again, which rearms the timer when the info is non-null.
                if (intent.isHidden) {
                    resetShareInfo()
                } else {
                    collectShareUserInfo()
                }
            }

            is InfoLabelIntent.HideShareUserInfo -> {
                // This intent is sent from inside hideJob, so clearing the handle first keeps
                // resetShareInfo from cancelling the coroutine that runs it.
                hideJob = null
                resetShareInfo()
            }
        }
    }

    private fun processShareUserInfoData(dataFlow: Flow<ShareUserInfoState>) {
        viewModelScope.launch {
            dataFlow.collect { newShareInfo ->
                if (newShareInfo.userInfo == null) {
                    // Null info has nothing left to hide, so any pending timer is dropped.
                    hideJob?.cancel()
                    hideJob = null
                }
                shareUserInfoState.update {
                    newShareInfo
                }
            }
        }
    }

    /**
     * Does not suspend itself; it swaps the timer for a new one, so new info at 0 ms and again at
     * 3000 ms moves the hide from 5000 ms to 8000 ms.
     */
    private suspend fun delayToHideShareUserInfo() {
        hideJob?.cancel()
        hideJob = viewModelScope.launch {
            delay(HIDE_DELAY_MS)
            sendIntent(InfoLabelIntent.HideShareUserInfo)
        }
    }
}
