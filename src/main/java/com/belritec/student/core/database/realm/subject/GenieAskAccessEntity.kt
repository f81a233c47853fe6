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

// Whether the subject's plan gives GenieAsk.
open class GenieAskAccessEntity : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    @delegate:PrimaryKey
    var id: RealmUUID by persisted(RealmUUID.random())
    var isCanAccess: Boolean by persisted(false)

    companion object : RealmModelCompanion(GenieAskAccessEntity::class, GenieAskAccessEntity::id, listOf(GenieAskAccessEntity::id, GenieAskAccessEntity::isCanAccess)) {
        // Access when the subject's menus list the GenieAsk id.
        fun parse(subject: SubjectData) = GenieAskAccessEntity().also {
            it.isCanAccess = subject.menus.contains(Constant.MenuType.GenieAsk.id)
        }

        // The keys of this component's policies are not in the code: any granted policy gives access.
        fun parse(response: Map<String, Boolean>?) = GenieAskAccessEntity().also {
            it.isCanAccess = response?.containsValue(true) ?: false
        }
    }

}
