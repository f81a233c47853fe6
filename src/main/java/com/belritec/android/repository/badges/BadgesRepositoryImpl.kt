/*
 * Serves badge data from a remote store and uses the local store only to decide when a popup check
 * is due. Both methods run on the IO dispatcher. checkBadgesPopup quietly returns null when the
 * device is offline or no sync is needed. getBadges instead throws NoInternetException when
 * offline.
 */
package com.belritec.android.repository.badges

import com.belritec.android.datastore.badges.BadgeLocalDataStore
import com.belritec.android.datastore.badges.BadgesRemoteDataStore
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeData
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BadgesRepositoryImpl constructor(
    private val localDataStore: BadgeLocalDataStore,
    private val remoteDataStore: BadgesRemoteDataStore,
    private val networkUtil: ConnectionUtil
) : BadgesRepository {

    override suspend fun checkBadgesPopup(isForceSync: Boolean): BadgePopupData? {
        return withContext(Dispatchers.IO) {
            // A forced sync skips the local timing check, but it still needs a connection to go
            // ahead.
            val needSync = isForceSync || localDataStore.isNeedSync()

            if (networkUtil.isInternetConnected().not() || !needSync)
                return@withContext null

            // The sync time is saved before the remote call, so a call that fails still counts as
            // a sync.
            localDataStore.setSyncTime()
            remoteDataStore.checkBadgesPopup()
        }
    }

    override suspend fun getBadges(): ArrayList<BadgeData>? {
        return withContext(Dispatchers.IO) {
            // Being offline is reported as an exception here, not as null, so callers can tell it
            // apart from a null result from the remote store.
            if (networkUtil.isInternetConnected().not())
                throw NoInternetException()

            remoteDataStore.getBadges()
        }
    }
}
