/*
 * Declares local badge storage: a write that takes a list of badge data and a read that returns
 * the stored badge entities.
 */
package com.belritec.student.geniesmart.data.store.local

import com.belritec.student.geniesmart.data.store.local.realm.badge.BadgeEntity
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeData
import io.realm.kotlin.query.RealmResults

interface BadgeLocalDataStore {
    fun insert(badgeData : ArrayList<BadgeData>)
    fun getBadges() : RealmResults<BadgeEntity>
}
