/*
 * Keeps notifications by sending every read and write to the notifications property of the
 * injected NotificationSession. As a result, save and getNotifications share whatever that session
 * holds.
 */
package com.belritec.student.core.datastore.notification

import com.belritec.student.core.database.sharedpreferences.NotificationSession
import com.belritec.student.core.retrofit.model.notificaiton.NotificationData

class NotificationLocalDataStoreImpl(private val session: NotificationSession) :
    NotificationLocalDataStore {
    override fun getNotifications(): ArrayList<NotificationData> {
        return session.notifications
    }

    override fun save(notifications: ArrayList<NotificationData>) {
        session.notifications = notifications
    }
}
