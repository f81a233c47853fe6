package com.belritec.student.geniesmart.data.store.local

import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeData

/**
 * Callers pass no student id, so each implementation decides whose badges these are.
 */
interface BadgeLocalDataStore {
    fun insert(badgeData : ArrayList<BadgeData>)
    fun getBadges() : yb.a
}
