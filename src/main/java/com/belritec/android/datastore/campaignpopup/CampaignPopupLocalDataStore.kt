/*
 * Declares the local store that records whether a campaign pop-up has been shown.
 */
package com.belritec.android.datastore.campaignpopup

interface CampaignPopupLocalDataStore {
    suspend fun updateCampaignPopupStatus(campaignPopupId: String, isShowed: Boolean)
}
