/*
 * Defines a Realm-stored record holding one access flag, keyed by a random UUID. The companion
 * registers the class, its key and its two properties with RealmModelCompanion, and offers two
 * factories that build a fresh entity from either subject data or a response map.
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


open class ProgressAccessEntity : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null


    /**
     * Each new instance draws its own random key, so parsing the same data twice yields two
     * distinct records.
     */
    @delegate:PrimaryKey
    var id: RealmUUID by persisted(RealmUUID.random())

    var isCanAccess: Boolean by persisted(false)

    companion object : RealmModelCompanion(ProgressAccessEntity::class, ProgressAccessEntity::id, listOf(ProgressAccessEntity::id, ProgressAccessEntity::isCanAccess)) {

        // The flag is true only when the subject's menus include the Progress menu id.
        fun parse(subject: SubjectData) = ProgressAccessEntity().also {
            it.isCanAccess = subject.menus.contains(Constant.MenuType.Progress.id)
        }

        // A null map or a missing "progress_skill_level" key both leave the flag false.
        fun parse(response: Map<String, Boolean>?) = ProgressAccessEntity().also {
            it.isCanAccess = response?.get("progress_skill_level") ?: false
        }
    }

}
