/*
 * Property reference to the QuestionEntity.id field, whose type is RealmUUID, giving get and set
 * access through an untyped receiver.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityIdProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "id",
    "getId()Lio/realm/kotlin/types/RealmUUID;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).id
    /**
     * Null or any non-RealmUUID value throws here rather than replacing the id.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).id = value as RealmUUID }
}
