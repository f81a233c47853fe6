/*
 * Serves notifications from the remote store when online and keeps the first page in the local
 * store. When offline, that first page falls back to local data, paging throws
 * NoInternetException, and tracking is skipped. Every call switches to Dispatchers.IO, so callers
 * may use it from the main thread.
 */
package com.belritec.student.core.repository.notification

import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.datastore.notification.NotificationLocalDataStore
import com.belritec.student.core.datastore.notification.NotificationRemoteDataStore
import com.belritec.student.core.datastore.subject.SubjectLocalDataStore
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.retrofit.model.notificaiton.NotificationData
import com.belritec.student.core.util.ConnectionUtil

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationRepositoryImpl(
    private val connectionUtil: ConnectionUtil,
    private val notificationRemote: NotificationRemoteDataStore,
    private val notificationLocal: NotificationLocalDataStore,
    private val subjectLocal: SubjectLocalDataStore
) : NotificationRepository {

    override suspend fun getSubject(studentId: String, subjectId: String): RealmSubject? {
        // Reads the subject from the local store on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            return@withContext subjectLocal.getSubject(subjectId)
        }
    }

    override suspend fun getNotifications(
        loadLimit: Int,
        loadUntilNotificationId: String?
    ): ArrayList<NotificationData> {
        return withContext(Dispatchers.IO) {

            // When offline, this returns whatever is cached, and loadLimit and
            // loadUntilNotificationId are not applied.
            if (!connectionUtil.isInternetConnected()) {
                return@withContext notificationLocal.getNotifications()
            }

            // The middle argument is the paging cursor used by loadMoreNotification. It is null
            // here, so only the until-ID bounds the request.
            val data =  notificationRemote.download(
                loadLimit,
                null,
                loadUntilNotificationId
            )

            // The page is saved before it is returned, so a later offline call can serve it. If
            // saving throws, the caller gets no data.
            notificationLocal.save(data)

            return@withContext data
        }
    }

    override suspend fun loadMoreNotification(
        loadLimit: Int,
        lastNotificationId: String?
    ): ArrayList<NotificationData> {
        return withContext(Dispatchers.IO) {
            // Unlike the first load, there is no local fallback here, so callers must handle
            // NoInternetException.
            if (!connectionUtil.isInternetConnected()) {
                throw NoInternetException()
            }

            // Later pages are not saved, so the offline fallback only holds what getNotifications
            // stored.
            return@withContext notificationRemote.download(
                loadLimit,
                lastNotificationId,
                null
            )
        }
    }

    override suspend fun sendTracking(notificationId: String) {
        withContext(Dispatchers.IO) {
            // When offline, the tracking event is dropped, not queued, and no error reaches the
            // caller.
            if (!connectionUtil.isInternetConnected()) {
                return@withContext
            }
            notificationRemote.submitTracking(notificationId)
        }
    }
}
