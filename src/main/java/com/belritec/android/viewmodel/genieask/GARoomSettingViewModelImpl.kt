/*
 * Drives the mute settings of one Genie Ask channel. requestNotificationSetting reads the user's
 * notification settings and the channel's own setting, then publishes the master push toggle and
 * the channel mute state. requestSetMute shows the new mute state at once and reverts it if the
 * update fails, while setUpViewModel seeds that state without a network call. Results go into
 * private MutableLiveData fields that the overrides expose read-only, and errors are posted to
 * liveDataError instead of being thrown.
 */
package com.belritec.android.viewmodel.genieask

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.android.model.KotlinNotificationSetting
import com.belritec.android.model.microservices.Setting
import com.belritec.android.repository.RepoFetchRule
import com.belritec.android.repository.genieask.GenieAskRepository
import com.belritec.android.repository.notificationsetting.NotificationSettingRepository
import com.belritec.android.model.microservices.error.UnAuthenticatedResponse
import kotlinx.coroutines.launch

class GARoomSettingViewModelImpl constructor(
    private val repo: GenieAskRepository,
    private val notifSettingRepo: NotificationSettingRepository
): GARoomSettingViewModel() {

    /**
     * Each SettingMuteState built in this class sets isMasterTogglePN to false; the master toggle
     * is published separately through mLiveDataPNGenieAskState.
     */
    private val mLiveDataMuteState = MutableLiveData<SettingMuteState>()
    private val mLiveDataError = MutableLiveData<Exception>()
    private val mLiveDataPNGenieAskState = MutableLiveData<Boolean>()
    private val mLiveDataLoading = MutableLiveData<Boolean>()
    private val mLiveDataChannelMute = MutableLiveData<Boolean>(true)

    override val liveDataGAMuteState: LiveData<SettingMuteState>
        get() = mLiveDataMuteState
    override val liveDataError: LiveData<Exception>
        get() = mLiveDataError
    override val isLoading: LiveData<Boolean>
        get() = mLiveDataLoading
    override val liveDataPNGenieAskMasterState: LiveData<Boolean>
        get() = mLiveDataPNGenieAskState
    override val liveDataChannelMute: LiveData<Boolean>
        get() = mLiveDataChannelMute

    /**
     * Every callback is a no-op. The object is still registered, until onCleared, so the
     * repository has a listener for this view model.
     */
    private val repoListener = object: GenieAskRepository.OnRepoActionListener{
        override fun onSocketConnected() {
        }

        override fun onSocketDisconnected() {
        }

        override fun onAccessTokenExpired(response: UnAuthenticatedResponse) {
        }

        override fun onAccessTokenEmpty() {
        }

        override fun onRefreshChannelAndChannelDetails() {
        }
    }

    init {
        repo.addRepoActionListener(repoListener)
    }

    override fun onCleared() {
        repo.removeRepoActionListener(repoListener)
        super.onCleared()
    }

    override fun requestNotificationSetting(channelId: String) {
        viewModelScope.launch {
            try {
                val settingList =
                    notifSettingRepo.getNotificationSetting(RepoFetchRule.AUTOMATIC)
                        ?: return@launch
                // 121 is the notification type of the Genie Ask master toggle
                val setting = settingList.firstOrNull {
                    it.type == KotlinNotificationSetting.TYPE_GENIEASK
                }
                val resMuteSetting = repo.getChannelNotificationSetting(channelId)
                // False when no setting of the Genie Ask type exists or its status is null.
                mLiveDataPNGenieAskState.value = setting?.status ?: false
                // If the channel setting is null, the !! throws after the master toggle is already
                // set, so the catch posts the error and the mute state keeps its old value.
                mLiveDataMuteState.value = SettingMuteState(
                    isGAMute = resMuteSetting!!.isMute(),
                    isMasterTogglePN = false
                )


            }catch (e: Exception) {
                mLiveDataError.value = e
            }

        }
    }

    override fun requestSetMute(channelId: String, muteOrUnMute: String) {

        viewModelScope.launch {

            try {

                mLiveDataLoading.value = true

                Timber.d("requestSetMute")

                // Optimistic update: "mute" shows muted at once, and any other string, such as
                // "unmute", shows unmuted.
                mLiveDataMuteState.value = SettingMuteState(
                    isGAMute = muteOrUnMute == "mute",
                    isMasterTogglePN = false
                )

                val setting = Setting()
                setting.channel_id = channelId
                setting.setting_key = "NOTIFICATION"
                setting.setting_value = muteOrUnMute


                val rawResponse = repo.updateChannelNotificationSetting(setting)
                // A false or null result counts as failure and flips the state back, so "mute"
                // goes from isGAMute true back to false, with no error posted.
                if (rawResponse != true) {
                    mLiveDataMuteState.value = SettingMuteState(
                        isGAMute = muteOrUnMute != "mute",
                        isMasterTogglePN = false
                    )
                }

                mLiveDataLoading.value = false

            }catch (e: Exception){
                // An exception triggers the same revert, then posts the error and clears loading,
                // so isLoading does not stay true.
                mLiveDataMuteState.value = SettingMuteState(
                    isGAMute = muteOrUnMute != "mute",
                    isMasterTogglePN = false
                )
                mLiveDataError.value = e
                mLiveDataLoading.value = false
            }
        }
    }

    /**
     * Sets the mute state directly, without calling the repository or touching the loading and
     * error values.
     */
    override fun setUpViewModel(mute: Boolean) {
        mLiveDataMuteState.value = SettingMuteState(
            isGAMute = mute,
            isMasterTogglePN = false
        )
    }
}
