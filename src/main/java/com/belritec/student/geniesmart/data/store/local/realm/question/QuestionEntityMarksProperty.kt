/*
 * Property reference to QuestionEntity.marks, a nullable integer read and written on a
 * QuestionEntity receiver.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityMarksProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "marks",
    "getMarks()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).marks
    /**
     * Null clears marks, while a non-Int number fails the cast.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).marks = value as Int? }
}
