/*
 * Loads notification settings, trims and relabels them for display, and publishes them through
 * LiveData. Loading fetches the server list and a separate dictionary flag, then filterDataToShow
 * puts a blank header row first and a Dictionary toggle last. updateSetting sends a change to
 * whichever store owns it, told apart by type -1. Failures are logged and kept in uiState.error
 * until resetError clears it.
 */
package com.belritec.student.core.viewmodel.notificationsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.repository.notificationsettings.NotificationSettingsRepository
import com.belritec.student.core.repository.subject.SubjectRepository
import com.belritec.student.core.retrofit.model.notificationsettings.NotificationSettingsData

import kotlinx.coroutines.launch

import timber.log.Timber

class NotificationSettingsViewModelImpl(
    private val repo: NotificationSettingsRepository,subjectRepo: SubjectRepository
) : NotificationSettingsViewModel() {

    private val mUiState = MutableLiveData<UiState>(UiState())
    override val uiState: LiveData<UiState> = mUiState

    private val subjectRepo=subjectRepo

    private val mSettingsState = MutableLiveData<SettingsState>(SettingsState())
    override val settingsState: LiveData<SettingsState> = mSettingsState

    override fun requestGetNotificationSettingsData() {
        viewModelScope.launch {
            try {
                mUiState.value = mUiState.value?.copy(isLoading = true)
                val data = repo.getNotificationSettingsData()
                var isDictionarySettingActivated = repo.isDictionaryNotificationSettingActivated()
                // A null list becomes empty, so the screen still gets the header and Dictionary
                // rows; only a true flag turns the Dictionary toggle on.
                val filteredData = filterDataToShow(data ?: arrayListOf(), isDictionarySettingActivated == true)
                mSettingsState.value = mSettingsState.value?.copy(data = filteredData)
                mUiState.value = mUiState.value?.copy(isLoading = false)
            } catch (e: Exception) {
                Timber.e(e)
                // Loading is cleared on failure too, so a spinner does not stay up.
                mUiState.value = mUiState.value?.copy(isLoading = false, error = e)
            }
        }
    }

    override fun resetError() {
        viewModelScope.launch {
            mUiState.value = mUiState.value?.copy(error = null)
        }
    }

    override fun updateSetting(data: NotificationSettingsData) {
        viewModelScope.launch {
            try {
                // Type -1 is the dictionary entry added in filterDataToShow
                if(data.type==-1){
                    repo.updateDictionaryNotificationSetting(data.status)
                }else {
                    repo.updateNotificationSetting(data)
                }
            } catch (e: Exception) {
                Timber.e(e)
                // Only the error is set; settingsState is left as it was.
                mUiState.value = mUiState.value?.copy(error = e)
            }
        }
    }

    // Drops hidden setting types, relabels known ones and appends the dictionary toggle
    private suspend fun filterDataToShow( data: ArrayList<NotificationSettingsData>,isDictionarySettingActivated:Boolean): ArrayList<NotificationSettingsData> {
        // Setting types listed here are dropped; type 121 is handled separately by the subject
        // check.
        val removeTypes = arrayListOf(
            19, 13, 14, 16, 17, 45, 100, 101, 90
        )
        val renameTypes = hashMapOf(
            18 to "Skill Level", 131 to "Streaks", 15 to "Worksheet Assigned",50 to "Revision Worksheets",
            80 to "Classes",  121 to "Chat Messages"
        )

        // With no selected subject the chat row is kept; a selected subject keeps it only when
        // isHaveGenieAsk is true.
        val subject = subjectRepo.getSelected() as RealmSubject?

        val state = arrayListOf<NotificationSettingsData>()

        for (settingData in data) {
            if(settingData.type==121){
                if(subject==null||subject.isHaveGenieAsk)
                    state.add(settingData)
            } else if (!removeTypes.contains(settingData.type)) {
                state.add(settingData)
            }
        }

        val result = arrayListOf<NotificationSettingsData>()
        // The first item holds the adapter's top-info row (position 0), so every setting follows it
        result.add(NotificationSettingsData())
        result.addAll(state)


        // Renames change description on the same objects the repository returned, not on copies.
        // Example: types [18, 19, 121] with a selected subject lacking isHaveGenieAsk give [blank,
        // Skill Level, Dictionary].
        for (settingData in result) {
            if (renameTypes.containsKey(settingData.type)) {
                settingData.description = renameTypes[settingData.type] ?: continue
            }
        }

        // The Dictionary row is always last and uses type -1, which updateSetting routes to the
        // dictionary setting.
        result.add(NotificationSettingsData(type = -1, description = "Dictionary", status = isDictionarySettingActivated))

        return result
    }
}
