/*
 * Declares a blocking fetch of arena popup banner content for a device code and an optional
 * student. Transport and parsing failures are reported through the two declared exceptions.
 */
package com.belritec.android.datastore.arenapopup

import com.belritec.android.model.campaignpopup.BannerData
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException

interface ArenaPopupRemoteDataStore {
    @Throws(NetworkErrorException::class, ProcessApiResponseException::class)
    fun getContentArenaPopup(device: Int, studentId: String?): BannerData?
}
