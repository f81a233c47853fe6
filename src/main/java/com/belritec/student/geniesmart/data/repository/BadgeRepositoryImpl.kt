/*
 * Serves badges from the local store and refills it from the remote store, gated by connectivity
 * and a sync session. sync() asks isNeedSyncBadges() whether to download, stores the remote list
 * locally, and only then marks the session under SYNC_KEY. all() reads local data only.
 * isShowNextLevel() combines server time, a remote release date and a remote level list.
 */
package com.belritec.student.geniesmart.data.repository

import com.belritec.student.core.database.sharedpreferences.SyncSession
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.geniesmart.data.store.local.BadgeLocalDataStore
import com.belritec.student.geniesmart.data.store.remote.BadgeRemoteDataStore
import com.belritec.student.geniesmart.data.store.local.realm.badge.BadgeEntity
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupData
import com.belritec.student.geniesmart.domain.repository.BadgeRepository
import com.belritec.student.geniesmart.util.DateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.realm.kotlin.query.RealmResults
import timber.log.Timber

class BadgeRepositoryImpl(
        private val connectionUtil: ConnectionUtil,
        private val dateUtil: DateUtil,
        private val badgeLocal: BadgeLocalDataStore,
        private val badgeRemote: BadgeRemoteDataStore,
        private val syncSession: SyncSession,
        private val levelId: String
) : BadgeRepository {
    companion object {
        /**
         * The key shared by isNeedSync and setSyncSession, so that both refer to the same badge
         * sync record.
         */
        const val SYNC_KEY = "Badge"
    }

    override suspend fun all(): RealmResults<BadgeEntity>? {
        return badgeLocal.getBadges()
    }

    override suspend fun checkBadgePopup(): BadgePopupData? {
        return withContext(Dispatchers.IO) {
            // When offline, the remote store is never asked and the popup result is null.
            if (connectionUtil.isInternetConnected()) {
                return@withContext badgeRemote.checkBadgePopup()
            }
            null
        }
    }

    override fun isNeedSyncBadges(isForceDownload: Boolean): Boolean {
        val isNeedSync = syncSession.isNeedSync(SYNC_KEY, 30)
        // Even a forced download needs a connection; without one this returns false whatever the
        // flags are.
        return connectionUtil.isInternetConnected() && (isForceDownload || isNeedSync)
    }

    override suspend fun isShowNextLevel(): Boolean {
        val timeCurrent = dateUtil.getServerTime()
        val releaseDate = badgeRemote.getBadge2ReleaseDate()
        val releaseDateMillis = dateUtil.convertDateStringToTimestamp(releaseDate, DateUtil.DATE_FORMAT_1)
        Timber.d("")
        // A release date that converts to 0 returns false here, before the level list is fetched.
        if (releaseDateMillis == 0L) return false
        val acceptTime = timeCurrent > releaseDateMillis
        val levelRequired = badgeRemote.getBadge2LevelRequired()
        // With no level list, passing the release date is enough: a server time after the release
        // and a null list give true.
        if (levelRequired.isNullOrEmpty()) return acceptTime
        return acceptTime && (levelRequired.contains(levelId))
    }

    override suspend fun sync(isForceDownload: Boolean) {
        return withContext(Dispatchers.IO) {
            if (isNeedSyncBadges(isForceDownload)) {
                val list = badgeRemote.getBadges()
                badgeLocal.insert(list ?: arrayListOf())
                // This is reached only after the insert returns, so a failed download or insert
                // leaves the session unchanged.
                syncSession.setSyncSession(SYNC_KEY)
            }
        }
    }
}
