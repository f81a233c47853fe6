/*
 * Records a campaign pop-up's shown flag through the app preferences manager, using the
 * application object given at construction.
 */
package com.belritec.android.datastore.campaignpopup

import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinAppPreferencesManager

class CampaignPopupLocalDataStoreImpl(private val app: BelritecApplication) : CampaignPopupLocalDataStore {
    override suspend fun updateCampaignPopupStatus(campaignPopupId: String, isShowed: Boolean) {
        // Stores the flag for the given pop-up id.
        KotlinAppPreferencesManager.setCampaignPopupStatus(app, campaignPopupId, isShowed)
    }
}
