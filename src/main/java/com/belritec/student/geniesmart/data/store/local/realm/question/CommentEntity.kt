package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

// A teacher's or student's comment on a question.
open class CommentEntity : RealmObject {
    @PrimaryKey
    var id: RealmUUID? = RealmUUID.random()
    var content: String = ""
    var dateUpdate: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var userType: Int = 0
}
