/*
 * Routes main-screen requests to the local and remote data stores, running seven of the nine
 * operations on the IO dispatcher. Some operations check connectivity first: offline they return
 * silently, return null, or throw NoInternetException. The mastery sync time and the last
 * OS-version check date are written only after the remote call reports success, so a failed call
 * is retried on a later invocation.
 */
package com.belritec.android.repository.main

import com.belritec.android.datastore.appsconfig.AppsConfigLocalDataStore
import com.belritec.android.datastore.appsconfig.AppsConfigRemoteDataStore
import com.belritec.android.datastore.campaignpopup.CampaignPopupLocalDataStore
import com.belritec.android.datastore.campaignpopup.CampaignPopupRemoteDataStore
import com.belritec.android.datastore.main.MainLocalDataStore
import com.belritec.android.datastore.main.MainRemoteDataStore
import com.belritec.android.model.campaignpopup.BannerData
import com.belritec.android.model.response.api.UpdateStatusNpsResponse
import com.belritec.android.util.KotlinDateUtil
import com.belritec.student.core.datastore.account.AccountLocalDataStore
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainRepositoryImpl(
    private val popupRemoteDataStore: CampaignPopupRemoteDataStore,
    private val popupLocalDataStore: CampaignPopupLocalDataStore,
    private val accountLocalDataStore: AccountLocalDataStore,
    private val mainRemote: MainRemoteDataStore,
    private val mainLocal: MainLocalDataStore,
    private val appsConfigRemoteDataStore: AppsConfigRemoteDataStore,
    private val appsConfigLocalDataStore: AppsConfigLocalDataStore,
    private val dateUtil: KotlinDateUtil,
    private val networkUtil: ConnectionUtil
) : MainRepository {

    /**
     * Returns without error when offline. The remote calculation is sent only when the local store
     * reports that a sync is needed, and the sync time is saved only on success.
     */
    override suspend fun calculateMasteryLevel() =
        withContext(Dispatchers.IO) {
            if (!networkUtil.isInternetConnected()) return@withContext
            //only do when the mastery level calculation needs syncing
            if (mainLocal.isNeedSycCalculateMastery()) {
                val isCalculateSuccess = mainRemote.sendCalculateMasteryLevel()
                if (isCalculateSuccess) {
                    mainLocal.setSyncTimeCalculateMastery()
                }
            }
        }

    /**
     * Reads the A/B group flag from local storage only, on the caller's dispatcher.
     */
    override suspend fun getAbGroupInfoSubject(subjectId: String): Boolean {
        return mainLocal.getAbGroupInfo(subjectId)
    }

    /**
     * Logs the OS version at most once per formatted day. Today's timestamp is formatted with
     * DATE_FORMAT_1 in the default time zone and compared with the stored date; an empty stored
     * date always proceeds. There is no connectivity check here.
     */
    override suspend fun logOsVersion() {
        withContext(Dispatchers.IO) {
            val lastCheckedDate = appsConfigLocalDataStore.getLastDateCheckOSVersion()
            val todayDate = dateUtil.getCurrentTimestamp()
                .let { dateUtil.convertTimestampLongToDateFormat(it, KotlinDateUtil.DATE_FORMAT_1, dateUtil.getDefaultTimeZone()) }
            if (lastCheckedDate.isNotEmpty() && todayDate == lastCheckedDate) return@withContext

            val result = appsConfigRemoteDataStore.logOSVersion()
            if (result)
                // The date is saved only when the log succeeds, so a failure allows another
                // attempt the same day.
                appsConfigLocalDataStore.setLastDateCheckOSVersion(todayDate)
        }
    }

    override suspend fun logout() {
        withContext(Dispatchers.IO) {
            // Preferences and the user profile are cleared before the main local store's own
            // logout.
            accountLocalDataStore.clearSharedPreference()
            accountLocalDataStore.clearUserProfile()
            mainLocal.logout()
        }
    }

    override suspend fun registerId(token: String) {
        withContext(Dispatchers.IO) {
            appsConfigRemoteDataStore.requestRegisterDeviceId(token)
        }
    }

    override suspend fun requestCampaignPopupData(studentId: String?): BannerData? {
        return withContext(Dispatchers.IO) {
            // Returns null offline rather than throwing.
            if (networkUtil.isInternetConnected())
                popupRemoteDataStore.getContentCampaignPopup(studentId)
            else null
        }
    }

    override suspend fun requestUpdateGABannerAction(bannerID: String, bannerAction: String) {
        // Connectivity is checked on the caller's dispatcher, so offline callers must handle
        // NoInternetException.
        if (!networkUtil.isInternetConnected()) {
            throw NoInternetException()
        }
        withContext(Dispatchers.IO) {
            popupRemoteDataStore.trackingGenieAskBannerAction(bannerID, bannerAction)
        }
    }

    override suspend fun updateCampaignPopupStatus(bannerID: String, isShowed: Boolean) {
        // Writes straight to the local store without switching dispatcher.
        popupLocalDataStore.updateCampaignPopupStatus(bannerID, isShowed)
    }

    override suspend fun updateNpsSurvey(actionType: Int): UpdateStatusNpsResponse {
        // No connectivity check is made; errors come from the remote store.
        return withContext(Dispatchers.IO) {
            mainRemote.updateNpsSurveyStatus(actionType)
        }
    }
}
