/*
 * Declares the contract for a room notification settings view model; its setup and request methods
 * return Unit, so mute, error and loading state reach the screen only through LiveData.
 */
package com.belritec.android.viewmodel.genieask

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class GARoomSettingViewModel : ViewModel() {
    data class SettingMuteState(val isGAMute: Boolean, val isMasterTogglePN: Boolean) {
        /**
         * Mirrors isGAMute only and ignores isMasterTogglePN.
         */
        val isMute: Boolean get() = isGAMute
    }

    abstract fun setUpViewModel(mute: Boolean)
    abstract fun requestSetMute(channelId: String, muteOrUnMute: String)
    abstract val liveDataGAMuteState: LiveData<SettingMuteState>
    abstract val liveDataError: LiveData<Exception>
    abstract fun requestNotificationSetting(channelId: String)

    abstract val liveDataChannelMute: LiveData<Boolean>

    abstract val liveDataPNGenieAskMasterState: LiveData<Boolean>
    abstract val isLoading: LiveData<Boolean>
}
