/*
 * Abstract Realm base holding the fields shared by SolutionEntity and StructureEntity: a random
 * UUID key, the student, worksheet and part ids, the block's type and value, its position, and a
 * flag for the full question view. It has no companion of its own; each subclass lists these
 * inherited properties in its own RealmModelCompanion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import com.belritec.student.core.database.realm.persisted
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

// One block of a question part's content or worked solution, in display order.
abstract class QuestionBlockEntity : RealmObject, RealmObjectInternal {
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    @delegate:PrimaryKey
    var id: RealmUUID by persisted(RealmUUID.random())
    var studentId: String by persisted("")
    var worksheetId: String by persisted("")
    var partId: String by persisted("")
    var type: String by persisted("")
    var value: String by persisted("")
    /**
     * Position within the part; the parsers store 0 when the source order is missing or not a
     * number.
     */
    var order: Int by persisted(0)
    /**
     * Stays false unless a parser sets it from the source item's flag.
     */
    var isShowingInFullQuestion: Boolean by persisted(false)
}
