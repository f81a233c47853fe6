/*
 * Runs five sync steps in a fixed order, passing the force flag to two of them.
 */
package com.belritec.android.viewmodel.main

import com.belritec.android.model.response.api.ProfileData

internal suspend fun MainViewModel2Impl.runSyncTasks(isForceSync: Boolean, userData: ProfileData?) {
    syncNotificationSettings()
    downloadSubject(isForceSync)
    // A null profile passes a null user id.
    requestNewCampaignPopupData(userData?.userId)
    checkBadgesPopup(isForceSync)
    calculateMasteryLevel()
}
