/*
 * Declares the suspending badge operations: a popup check, two badge-2 settings and the badge
 * list, each allowing a null result.
 */
package com.belritec.student.geniesmart.data.store.remote

import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeData
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupData

interface BadgeRemoteDataStore {

    suspend fun checkBadgePopup(): BadgePopupData?

    suspend fun getBadge2LevelRequired(): List<String?>?

    suspend fun getBadge2ReleaseDate(): String?

    suspend fun getBadges(): ArrayList<BadgeData>?
}
