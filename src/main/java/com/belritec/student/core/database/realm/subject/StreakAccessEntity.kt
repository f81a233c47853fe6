package com.belritec.student.core.database.realm.subject

import com.belritec.student.core.config.Constant
import com.belritec.student.core.retrofit.model.subject.SubjectData
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

open class StreakAccessEntity : RealmObject {
    @PrimaryKey
    var id: RealmUUID = RealmUUID.random()
    var studentId: String = ""
    var isCanAccess: Boolean = false

    companion object {
        /**
         * Neither parser sets studentId, so it stays empty.
         */
        fun parse(subject: SubjectData): StreakAccessEntity {
            return StreakAccessEntity().apply {
                isCanAccess = subject.features.contains(Constant.FeatureType.Streak.id)
            }
        }

        fun parse(response: Map<String, Boolean>?): StreakAccessEntity {
            val entity = StreakAccessEntity()

            // A null map and a missing "access_streak" key both leave access off.
            entity.isCanAccess = response?.get("access_streak") ?: false

            return entity
        }
    }
}
