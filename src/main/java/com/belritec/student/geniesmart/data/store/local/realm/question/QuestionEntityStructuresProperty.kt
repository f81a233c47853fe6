/*
 * Property reference to QuestionEntity.structures that reads the whole list or assigns a new one
 * on a QuestionEntity receiver.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityStructuresProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "structures",
    "getStructures()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).structures
    /**
     * This is an unchecked generic cast, so element types are not verified at this point.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).structures = value as RealmList<String> }
}
