/*
 * Clears the sync, content and notification session stores in that order when clearAll is called.
 */
package com.belritec.student.core.database.realm

import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.database.sharedpreferences.NotificationSession
import com.belritec.student.core.database.sharedpreferences.SyncSession

import timber.log.Timber

class CoreMasterDao(
    private val syncSession: SyncSession,
    private val contentSession: ContentSession,
    private val notificationSession: NotificationSession
) {

    fun clearAll() {
        try {
            syncSession.clear()
            contentSession.clear()
            notificationSession.clear()
        } catch (e: java.lang.Exception) {
            Timber.d(e.message)
        }

    }
}
