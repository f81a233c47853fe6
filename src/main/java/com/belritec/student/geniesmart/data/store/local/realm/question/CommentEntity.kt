/*
 * Realm model for one comment on a question: a random UUID key plus the text, the update date, the
 * author's names and an integer user type. Each property is stored through the persisted delegate
 * with a default, and only the key is nullable. The companion passes the class, its primary key
 * and all six properties to RealmModelCompanion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.persisted
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

// A teacher's or student's comment on a question.
open class CommentEntity : RealmObject, RealmObjectInternal {
    /**
     * Required by RealmObjectInternal; it starts null.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Each new object gets a fresh random id unless one is assigned.
     */
    @delegate:PrimaryKey
    var id: RealmUUID? by persisted(RealmUUID.random())
    var content: String by persisted("")
    var dateUpdate: String by persisted("")
    var firstName: String by persisted("")
    var lastName: String by persisted("")
    /**
     * A plain Int defaulting to 0; its values are not defined here.
     */
    var userType: Int by persisted(0)

    companion object : RealmModelCompanion(CommentEntity::class, CommentEntity::id, listOf(CommentEntity::id, CommentEntity::content, CommentEntity::dateUpdate, CommentEntity::firstName, CommentEntity::lastName, CommentEntity::userType))
}
