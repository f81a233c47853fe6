/*
 * Contract for fetching batches of notifications from the server and submitting a tracking update
 * for a single notification.
 */
package com.belritec.student.core.datastore.notification

import com.belritec.student.core.retrofit.model.notificaiton.NotificationData

interface NotificationRemoteDataStore {
    suspend fun download(
        loadLimit: Int,
        lastNotificationId: String?,
        loadUntilID: String?,
    ): ArrayList<NotificationData>

    suspend fun submitTracking(notificationId: String)
}
