package com.belritec.student.geniesmart.domain.repository

import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupData
import common.SubjectList

interface BadgeRepository  {

    suspend fun all(): SubjectList


    /**
     * The result is nullable, so callers must handle getting no popup data.
     */
    suspend fun checkBadgePopup(): BadgePopupData?

    suspend fun isShowNextLevel(): Boolean


    suspend fun sync(
        isForceDownload: Boolean = false
    )

    /**
     * Not a suspend function, so it can be checked outside a coroutine before sync is called.
     */
    fun isNeedSyncBadges(isForceDownload: Boolean): Boolean

}
