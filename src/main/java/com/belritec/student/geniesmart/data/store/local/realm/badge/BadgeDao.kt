package com.belritec.student.geniesmart.data.store.local.realm.badge

import com.belritec.student.geniesmart.data.store.local.realm.IdGeneratorRealm
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeData
import database.RealmInstance
import database.RealmOperations
import app.logging.Forest
import results.SubjectList

class BadgeDao(private val realm: RealmInstance) {

    fun all(studentId: String): SubjectList {
        return realm.where(BadgeEntity::class, "studentId == \$0", studentId).findAll()
    }

    fun insertUpdate(studentId: String, newBadgeData: ArrayList<BadgeData>): Boolean {
        // Any exception from the transaction is logged and reported as false.
        return try {
            // Replaces all badges of the student inside a single write transaction
            realm.executeTransaction {
                // Old rows are deleted first so badges missing from the new list do not survive;
                // an empty list leaves the student with no badges.
                deleteBy(studentId, this)

                // Each call assigns fresh ids, so a badge sent again gets a new id rather than its
                // previous one.
                val realmId = IdGeneratorRealm()
                val badges = ArrayList<BadgeEntity>()
                newBadgeData.forEach {
                    val id = realmId.generateId()
                    val badge = BadgeEntity.parse(id, studentId, it)

                    badges.add(badge)
                    insertOrUpdate(badge)
                }
            }
            true
        } catch (ex: Exception) {
            Forest.log()
            false
        }
    }

    private fun deleteBy(studentId: String, realm: RealmOperations) {
        try {
            val data = realm.where(BadgeEntity::class, "studentId == \$0", studentId).findAll()
            realm.delete(data)
        } catch (ex: Exception) {
            Forest.log()
        }
    }
}
