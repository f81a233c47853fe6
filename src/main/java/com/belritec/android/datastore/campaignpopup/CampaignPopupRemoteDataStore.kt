/*
 * Declares the remote calls that fetch campaign pop-up banner content and report banner actions.
 */
package com.belritec.android.datastore.campaignpopup

import com.belritec.android.model.campaignpopup.BannerData

interface CampaignPopupRemoteDataStore {
    fun getContentCampaignPopup(studentId: String?): BannerData?

    fun trackingGenieAskBannerAction(bannerId: String, bannerAction: String)
}
