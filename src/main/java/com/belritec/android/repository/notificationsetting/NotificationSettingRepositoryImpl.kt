/*
 * Serves notification settings by fetch rule: the local store only, the remote store only, or, for
 * any other rule, local first with remote as fallback. Each remote read appends the dictionary
 * entry to the remote list and saves that list locally before returning it, so later local reads
 * see the same list. All work runs on the IO dispatcher, and reads that need remote data throw
 * NoInternetException when offline.
 */
package com.belritec.android.repository.notificationsetting

import com.belritec.android.datastore.notificationsetting.NotificationSettingLocalDataStore
import com.belritec.android.datastore.notificationsetting.NotificationSettingRemoteDataStore
import com.belritec.android.model.KotlinNotificationSetting
import com.belritec.android.repository.RepoFetchRule
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationSettingRepositoryImpl(
    val localDataStore: NotificationSettingLocalDataStore,
    val remoteDataStore: NotificationSettingRemoteDataStore,
    val networkUtil: ConnectionUtil
) : NotificationSettingRepository {

    override suspend fun getNotificationSetting(fetchRule: RepoFetchRule): ArrayList<KotlinNotificationSetting>? =
        withContext(Dispatchers.IO) {
            // LOCAL_ONLY never touches the network and may return null when nothing is stored.
            if (fetchRule == RepoFetchRule.LOCAL_ONLY) {
                return@withContext localDataStore.getNotificationSetting()
            } else if (fetchRule == RepoFetchRule.REMOTE_ONLY) {
                // Connectivity is checked before any remote call, so offline reads fail fast.
                if (!networkUtil.isInternetConnected()) throw NoInternetException()
                else {
                    val remoteData = remoteDataStore.getNotificationSetting()
                    val dictionarySetting = remoteDataStore.getDictionarySettings()
                    // The dictionary entry goes last, so 3 remote settings are stored and returned
                    // as 4 entries.
                    remoteData.add(dictionarySetting)
                    localDataStore.saveNotificationSetting(remoteData)
                    return@withContext remoteData
                }
            } else {
                val localData = localDataStore.getNotificationSetting()
                // Any non-null local list, even an empty one, is returned as is; only null falls
                // through to remote.
                if (localData != null) return@withContext localData
                else {
                    if (!networkUtil.isInternetConnected()) throw NoInternetException()
                    else {
                        val remoteData = remoteDataStore.getNotificationSetting()
                        val dictionarySetting = remoteDataStore.getDictionarySettings()
                        remoteData.add(dictionarySetting)
                        localDataStore.saveNotificationSetting(remoteData)
                        return@withContext remoteData
                    }
                }
            }
        }

    override suspend fun syncNotificationSetting() = withContext(Dispatchers.IO) {
        // When offline, sync returns without error and leaves the stored settings unchanged.
        if (networkUtil.isInternetConnected()) {
            val remoteSetting = remoteDataStore.getNotificationSetting()
            val dictionarySetting = remoteDataStore.getDictionarySettings()
            remoteSetting.add(dictionarySetting)
            localDataStore.saveNotificationSetting(remoteSetting)
        }
    }
}
