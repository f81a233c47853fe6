/*
 * Declares badge operations: reading stored badge entities, checking for a popup or next level,
 * and syncing, with a non-suspending check on whether a sync is needed.
 */
package com.belritec.student.geniesmart.domain.repository

import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupData
import io.realm.kotlin.query.RealmResults
import com.belritec.student.geniesmart.data.store.local.realm.badge.BadgeEntity

interface BadgeRepository  {

    suspend fun all(): RealmResults<BadgeEntity>?


    suspend fun checkBadgePopup(): BadgePopupData?

    suspend fun isShowNextLevel(): Boolean


    suspend fun sync(
        isForceDownload: Boolean = false
    )

    fun isNeedSyncBadges(isForceDownload: Boolean): Boolean

}
