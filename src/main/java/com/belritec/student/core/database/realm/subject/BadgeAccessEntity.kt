package com.belritec.student.core.database.realm.subject

import com.belritec.student.core.config.Constant
import com.belritec.student.core.retrofit.model.subject.SubjectData
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

class BadgeAccessEntity : RealmObject {
    @PrimaryKey
    var id: RealmUUID = RealmUUID.random()
    var isCanAccess: Boolean = false

    companion object {
        fun parse(subject: SubjectData): BadgeAccessEntity {
            val entity = BadgeAccessEntity()
            val canAccess = subject.features.contains(Constant.FeatureType.Badges.id)
            entity.isCanAccess = canAccess
            return entity
        }

        fun parse(response: Map<String, Boolean>?): BadgeAccessEntity {
            val entity = BadgeAccessEntity()
            // A null map or a missing "view_badge" key both leave access denied.
            val canAccess = response?.get("view_badge") ?: false
            entity.isCanAccess = canAccess
            return entity
        }
    }
}
