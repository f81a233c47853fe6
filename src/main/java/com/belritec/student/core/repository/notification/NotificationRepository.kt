/*
 * Declares notification access: a first page bounded by loadLimit and an optional ID to load
 * until, later pages after a last ID, a local subject lookup, and a tracking call.
 */
package com.belritec.student.core.repository.notification

import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.retrofit.model.notificaiton.NotificationData

import java.util.ArrayList

interface NotificationRepository {

    suspend fun getSubject(studentId: String, subjectId: String): RealmSubject?

    suspend fun getNotifications(
        loadLimit: Int,
        loadUntilNotificationId: String? = null
    ): ArrayList<NotificationData>

    suspend fun loadMoreNotification(
        loadLimit: Int,
        lastNotificationId: String?
    ): ArrayList<NotificationData>

    suspend fun sendTracking(notificationId: String)
}
