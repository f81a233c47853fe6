@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.store
import com.belritec.student.core.database.realm.stored
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

// A teacher's or student's comment on a question.
open class CommentEntity : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    @PrimaryKey
    var id: RealmUUID? = RealmUUID.random()
        get() = stored("id", field)
        set(value) { field = value; store("id", value) }
    var content: String = ""
        get() = stored("content", field)
        set(value) { field = value; store("content", value) }
    var dateUpdate: String = ""
        get() = stored("dateUpdate", field)
        set(value) { field = value; store("dateUpdate", value) }
    var firstName: String = ""
        get() = stored("firstName", field)
        set(value) { field = value; store("firstName", value) }
    var lastName: String = ""
        get() = stored("lastName", field)
        set(value) { field = value; store("lastName", value) }
    var userType: Int = 0
        get() = stored("userType", field)
        set(value) { field = value; store("userType", value) }

    companion object : RealmModelCompanion(CommentEntity::class, CommentEntity::id, listOf(CommentEntity::id, CommentEntity::content, CommentEntity::dateUpdate, CommentEntity::firstName, CommentEntity::lastName, CommentEntity::userType))
}
