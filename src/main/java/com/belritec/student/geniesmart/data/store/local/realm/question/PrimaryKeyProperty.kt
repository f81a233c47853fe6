/*
 * Gives a second property reference to the id field of QuestionImageAnswerEntity, used when that
 * field is addressed as the primary key.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmUUID
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * This uses the same name and getter signature as IdProperty, so reads and writes through either
 * object reach the same field.
 */
internal object PrimaryKeyProperty : MutablePropertyReference1Impl(QuestionImageAnswerEntity::class.java, "id", "getId()Lio/realm/kotlin/types/RealmUUID;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionImageAnswerEntity).id
    override fun set(receiver: Any?, value: Any?) { (receiver as QuestionImageAnswerEntity).id = value as RealmUUID }
}
