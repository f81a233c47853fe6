/*
 * Declares the badge operations: a popup check that a caller can force to sync, and loading the
 * badge list, both with nullable results.
 */
package com.belritec.android.repository.badges

import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeData
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupData

interface BadgesRepository {
    suspend fun checkBadgesPopup(isForceSync: Boolean = false): BadgePopupData?

    suspend fun getBadges(): ArrayList<BadgeData>?
}
