/*
 * Defines a Realm object that stores one flag saying whether badges can be viewed, keyed by a
 * random UUID. Its companion builds new, unsaved instances from either a subject's feature list or
 * a permission map.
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

class BadgeAccessEntity : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    @delegate:PrimaryKey
    var id: RealmUUID by persisted(RealmUUID.random())
    var isCanAccess: Boolean by persisted(false)

    /**
     * The companion registers the class, its primary-key property and the persisted property list.
     */
    companion object : RealmModelCompanion(BadgeAccessEntity::class, BadgeAccessEntity::id, listOf(BadgeAccessEntity::id, BadgeAccessEntity::isCanAccess)) {
        fun parse(subject: SubjectData): BadgeAccessEntity {
            val entity = BadgeAccessEntity()
            // True only when the subject's features include the Badges feature id.
            val canAccess = subject.features.contains(Constant.FeatureType.Badges.id)
            entity.isCanAccess = canAccess
            return entity
        }

        fun parse(response: Map<String, Boolean>?): BadgeAccessEntity {
            val entity = BadgeAccessEntity()
            // A null map or a missing "view_badge" entry both yield false.
            val canAccess = response?.get("view_badge") ?: false
            entity.isCanAccess = canAccess
            return entity
        }
    }
}
