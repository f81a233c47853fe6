/*
 * Declares access to an optional remote arena popup banner and to a local record of whether it was
 * shown, keyed per banner, student and date.
 */
package com.belritec.android.repository.arenapopup

import com.belritec.android.model.campaignpopup.BannerData

interface ArenaPopupRepository {
    suspend fun requestArenaPopupData(device: Int, studentId: String): BannerData?

    suspend fun getArenaPopupStatus(bannerID: String, studentId: String, date: String): Boolean
    suspend fun updateArenaPopupStatus(
        bannerID: String,
        studentId: String,
        isShowed: Boolean,
        date: String
    )
}
