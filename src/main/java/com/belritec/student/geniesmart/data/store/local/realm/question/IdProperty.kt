/*
 * Wraps the RealmUUID id field of QuestionImageAnswerEntity in a mutable property reference, whose
 * get and set cast the receiver and value before touching the field.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The third argument is the JVM descriptor of the getter, and it has to match the field's
 * RealmUUID type.
 */
internal object IdProperty : MutablePropertyReference1Impl(QuestionImageAnswerEntity::class.java, "id", "getId()Lio/realm/kotlin/types/RealmUUID;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionImageAnswerEntity).id
    override fun set(receiver: Any?, value: Any?) { (receiver as QuestionImageAnswerEntity).id = value as RealmUUID }
}
