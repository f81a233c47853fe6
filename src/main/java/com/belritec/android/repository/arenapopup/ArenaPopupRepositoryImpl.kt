/*
 * Splits arena popup work between two stores. Banner content comes from the remote store, fetched
 * on the IO dispatcher and only when a connection exists. Shown-status reads and writes go to the
 * local store, keyed by banner id, student id and date.
 */
package com.belritec.android.repository.arenapopup

import com.belritec.android.datastore.arenapopup.ArenaPopupLocalDataStore
import com.belritec.android.datastore.arenapopup.ArenaPopupRemoteDataStore
import com.belritec.android.model.campaignpopup.BannerData
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArenaPopupRepositoryImpl(
    private val arenaRemoteDataStore: ArenaPopupRemoteDataStore,
    private val arenaLocalDataStore: ArenaPopupLocalDataStore,
    private val networkUtil: ConnectionUtil,
) : ArenaPopupRepository {

    override suspend fun requestArenaPopupData(device: Int, studentId: String): BannerData? {
        return withContext(Dispatchers.IO) {
            // Offline callers get NoInternetException rather than null, so a null result means the
            // remote store returned no banner.
            if (!networkUtil.isInternetConnected()) throw NoInternetException()
            arenaRemoteDataStore.getContentArenaPopup( device, studentId)
        }
    }

    /**
     * Runs on the caller's context, with no dispatcher switch and no connectivity check.
     */
    override suspend fun getArenaPopupStatus(bannerID: String, studentId: String, date: String): Boolean {
        return arenaLocalDataStore.getArenaPopUpStatus(bannerID, studentId, date)
    }

    override suspend fun updateArenaPopupStatus(bannerID: String, studentId: String, isShowed: Boolean, date: String) {
        return arenaLocalDataStore.updateArenaPopupStatus(bannerID, studentId, isShowed, date)
    }

}
