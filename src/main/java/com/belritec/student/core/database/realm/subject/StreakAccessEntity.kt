/*
 * Holds one persisted flag saying whether a student may use the streak feature, keyed by a random
 * UUID. The companion builds unsaved instances either from a subject's feature list or from a
 * string-to-boolean map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subject

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.persisted
import com.belritec.student.core.config.Constant
import com.belritec.student.core.retrofit.model.subject.SubjectData
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

open class StreakAccessEntity : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    @delegate:PrimaryKey
    var id: RealmUUID by persisted(RealmUUID.random())
    var studentId: String by persisted("")
    var isCanAccess: Boolean by persisted(false)

    /**
     * Registers the class, its primary-key property and its persisted properties with the
     * companion base.
     */
    companion object : RealmModelCompanion(StreakAccessEntity::class, StreakAccessEntity::id, listOf(StreakAccessEntity::id, StreakAccessEntity::studentId, StreakAccessEntity::isCanAccess)) {
        fun parse(subject: SubjectData): StreakAccessEntity {
            return StreakAccessEntity().apply {
                // Here studentId keeps its empty-string default.
                isCanAccess = subject.features.contains(Constant.FeatureType.Streak.id)
            }
        }

        fun parse(response: Map<String, Boolean>?): StreakAccessEntity {
            val entity = StreakAccessEntity()

            // A null map or a missing "access_streak" key both give false.
            entity.isCanAccess = response?.get("access_streak") ?: false

            return entity
        }
    }
}
