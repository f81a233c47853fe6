/*
 * Declares the remote badge calls: an optional popup check and the full badge list, both
 * suspending. Only getBadges declares the API, network and parsing exceptions it may throw.
 */
package com.belritec.android.datastore.badges

import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeData
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupData

interface BadgesRemoteDataStore {
    suspend fun checkBadgesPopup(): BadgePopupData?

    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun getBadges(): ArrayList<BadgeData>
}
