/*
 * Badge storage that forwards both calls to the badge DAO, scoped to one student. The studentId
 * fixed at construction is attached to every insert and every query.
 */
package com.belritec.student.geniesmart.data.store.local

import com.belritec.student.geniesmart.data.store.local.realm.badge.BadgeDao
import com.belritec.student.geniesmart.data.store.local.realm.badge.BadgeEntity
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeData
import io.realm.kotlin.query.RealmResults

/**
 * Each instance serves a single student, so another student needs another instance.
 */
class BadgeLocalDataStoreImpl constructor(
    private val badgeDao: BadgeDao,
    private val studentId: String
) : BadgeLocalDataStore {

    override fun insert(badgeData: ArrayList<BadgeData>) {
        badgeDao.insertUpdate(studentId, badgeData)
    }

    override fun getBadges(): RealmResults<BadgeEntity> {
        return badgeDao.all(studentId)
    }
}
