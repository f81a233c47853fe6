/*
 * Contract for keeping the list of notifications locally; each save replaces the stored list as a
 * whole.
 */
package com.belritec.student.core.datastore.notification

import com.belritec.student.core.retrofit.model.notificaiton.NotificationData

interface NotificationLocalDataStore {
    fun save(notifications: ArrayList<NotificationData>)
    fun getNotifications(): ArrayList<NotificationData>
}
