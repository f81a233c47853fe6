/*
 * Declares what a notification screen observes and calls: one state exposed as LiveData, and calls
 * to load the first page, load later pages and report a tracked notification.
 */
package com.belritec.student.core.viewmodel.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.belritec.student.core.retrofit.model.notificaiton.NotificationData

abstract class NotificationViewModel: ViewModel() {

    /**
     * isLoading defaults to true, so a fresh state reads as loading with an empty list.
     */
    data class NotificationState(
        var isLoading: Boolean = true,
        var notifications: ArrayList<NotificationData?> = arrayListOf(),
        var exception: Exception? = null,
        var isFromLoadMore: Boolean = false
    )

    abstract fun init(loadUntilId: String?)
    abstract val uiNotification: LiveData<NotificationState>
    abstract fun sendTracker(notificationId: String)
    abstract fun loadMoreNotification()
}
