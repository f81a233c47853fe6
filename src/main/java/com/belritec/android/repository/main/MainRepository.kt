/*
 * Declares suspending operations for device token and OS logging, mastery calculation, NPS survey
 * and campaign banner updates, logout and A/B group lookup; each call needs a coroutine.
 */
package com.belritec.android.repository.main

import com.belritec.android.model.campaignpopup.BannerData
import com.belritec.android.model.response.api.UpdateStatusNpsResponse

interface MainRepository {

    suspend fun registerId(token: String)

    suspend fun logOsVersion()

    suspend fun calculateMasteryLevel()

    suspend fun updateNpsSurvey(actionType: Int): UpdateStatusNpsResponse

    suspend fun logout()

    /**
     * Accepts a null studentId and may return null instead of BannerData.
     */
    suspend fun requestCampaignPopupData(studentId: String?): BannerData?

    suspend fun updateCampaignPopupStatus(bannerID: String, isShowed: Boolean)

    suspend fun requestUpdateGABannerAction(bannerID: String, bannerAction: String)

    suspend fun getAbGroupInfoSubject(subjectId: String): Boolean
}
