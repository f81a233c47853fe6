/*
 * Keeps each student's badges in a Realm database. Reads query BadgeEntity rows by studentId.
 * insertUpdate runs one blocking write that first removes the student's rows through deleteBy,
 * then parses and copies each incoming BadgeData with a newly generated id. Failures are logged
 * and reported as false.
 */
package com.belritec.student.geniesmart.data.store.local.realm.badge

import com.belritec.student.geniesmart.data.store.local.realm.IdGeneratorRealm
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeData
import io.realm.kotlin.Realm
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import timber.log.Timber
import io.realm.kotlin.query.RealmResults

class BadgeDao(private val realm: Realm) {

    fun all(studentId: String): RealmResults<BadgeEntity> {
        return realm.query(BadgeEntity::class, "studentId == \$0", studentId).find()
    }

    fun insertUpdate(studentId: String, newBadgeData: ArrayList<BadgeData>): Boolean {
        return try {
            // Replaces all badges of the student inside a single write transaction
            realm.writeBlocking {
                // Deleting first means badges missing from newBadgeData are dropped, so an empty
                // list leaves the student with no badges.
                deleteBy(studentId, this)

                val realmId = IdGeneratorRealm()
                val badges = ArrayList<BadgeEntity>()
                newBadgeData.forEach {
                    val id = realmId.generateId()
                    val badge = BadgeEntity.parse(id, studentId, it)

                    badges.add(badge)
                    copyToRealm(badge, UpdatePolicy.ALL)
                }
            }
            true
        } catch (ex: Exception) {
            // Any exception from the write block ends up here, so callers only see false.
            Timber.e(ex)
            false
        }
    }

    private fun deleteBy(studentId: String, realm: MutableRealm) {
        // Errors are logged and swallowed here, so the caller's inserts still run.
        try {
            val data = realm.query(BadgeEntity::class, "studentId == \$0", studentId).find()
            realm.delete(data)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }
}
