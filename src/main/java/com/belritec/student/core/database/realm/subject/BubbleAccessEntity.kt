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

// Whether the subject's plan gives bubbles.
open class BubbleAccessEntity : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    @delegate:PrimaryKey
    var id: RealmUUID by persisted(RealmUUID.random())
    var isCanAccess: Boolean by persisted(false)

    companion object : RealmModelCompanion(BubbleAccessEntity::class, BubbleAccessEntity::id, listOf(BubbleAccessEntity::id, BubbleAccessEntity::isCanAccess)) {
        // Access when the subject's features list the Bubble id.
        fun parse(subject: SubjectData) = BubbleAccessEntity().also {
            it.isCanAccess = subject.features.contains(Constant.FeatureType.Bubble.id)
        }

        // The keys of this component's policies are not in the code: any granted policy gives access.
        fun parse(response: Map<String, Boolean>?) = BubbleAccessEntity().also {
            it.isCanAccess = response?.containsValue(true) ?: false
        }
    }

}
