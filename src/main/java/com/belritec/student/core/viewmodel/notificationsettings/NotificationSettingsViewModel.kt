/*
 * Declares what a notification-settings screen observes and calls: loading and error status in one
 * LiveData, the settings list in another, plus requests to load, change one setting and clear an
 * error.
 */
package com.belritec.student.core.viewmodel.notificationsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.belritec.student.core.retrofit.model.notificationsettings.NotificationSettingsData

abstract class NotificationSettingsViewModel : ViewModel() {

    abstract val uiState: LiveData<UiState>
    abstract val settingsState: LiveData<SettingsState>

    abstract fun requestGetNotificationSettingsData()
    abstract fun updateSetting(data: NotificationSettingsData)
    abstract fun resetError()

    data class UiState(
        var isLoading: Boolean = false,
        var error: Exception? = null
    )

    data class SettingsState(
        var data: ArrayList<NotificationSettingsData> = arrayListOf()
    )
}
