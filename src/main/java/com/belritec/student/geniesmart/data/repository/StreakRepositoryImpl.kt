/*
 * Serves the student's streak from a local cache, refreshing it from the remote store only when
 * online and either forced or the "Streak" sync stamp is older than its 30-minute window.
 * getStreak consults isStreakNeedSync, writes a non-null remote result to the cache and stamps the
 * sync session, so later calls within the window read the cache. updateStatus changes the cached
 * copy before contacting the server, and isHaveStreak reads only the cache.
 */
package com.belritec.student.geniesmart.data.repository

import com.belritec.student.core.database.sharedpreferences.SyncSession
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.geniesmart.data.store.local.StreakLocalDataStore
import com.belritec.student.geniesmart.data.store.remote.StreakRemoteDataStore
import com.belritec.student.geniesmart.data.store.remote.model.streak.LastUnfinishedWSData
import com.belritec.student.geniesmart.data.store.remote.model.streak.StreakData
import com.belritec.student.geniesmart.domain.repository.StreakRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StreakRepositoryImpl(
    private val connectionUtil: ConnectionUtil,
    private val remoteDataStore: StreakRemoteDataStore,
    private val localDataStore: StreakLocalDataStore,
    private val syncSession: SyncSession
) : StreakRepository {

    /**
     * Reads only the cache, so it reports false until getStreak has stored a streak at least once.
     */
    override suspend fun isHaveStreak(): Boolean {
        val localData = localDataStore.getStreak()
        //update status HaveStreak from status local
        return localData?.showStreakProgress ?: false
    }

    override suspend fun getStreak(
        studentId: String,
        isForceDownload: Boolean
    ): StreakData? {
        return withContext(Dispatchers.IO) {
            if (isStreakNeedSync(isForceDownload)) {
                val remoteData = remoteDataStore.get(studentId)
                remoteData?.let {
                    localDataStore.saveStreak(it)
                    // Stamped only after the save, so a null download leaves the stamp unchanged
                    // and the next call can try again.
                    syncSession.setSyncSession(SYNC_KEY)
                    return@withContext it
                }
                // A null remote response falls back to the cached streak.
                return@withContext localDataStore.getStreak()
            }
            return@withContext localDataStore.getStreak()
        }
    }


    override suspend fun updateStatus(studentId: String): Boolean {
        return withContext(Dispatchers.IO) {
            // Without a cached streak nothing is changed, not even on the server, and the call
            // reports false.
            val localData = localDataStore.getStreak() ?: return@withContext false
            //update status local
            localData.popupState = 0
            localDataStore.saveStreak(localData)

            // Offline, the local reset alone counts as success; online, the result is whether the
            // remote update returned exactly true, so a null answer gives false.
            if (connectionUtil.isInternetConnected().not()) {
                return@withContext true
            }

            return@withContext remoteDataStore.updateStatus(studentId) == true
        }
    }

    override suspend fun getLastUnFinishWsId(subjectId: String): LastUnfinishedWSData? {
        return withContext(Dispatchers.IO) {
            if (connectionUtil.isInternetConnected().not()) {
                return@withContext null
            }
            return@withContext remoteDataStore.getLastUnFinishLWsId(subjectId)
        }
    }

    override fun isStreakNeedSync(isForceDownload: Boolean?): Boolean {
        val streakSync = syncSession.isNeedSync(SYNC_KEY, 30)
        val isNeedSync = connectionUtil.isInternetConnected() &&
                (isForceDownload == true || streakSync)
        return isNeedSync
    }

    companion object {
        const val SYNC_KEY = "Streak"
    }

}
