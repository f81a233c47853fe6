/*
 * Property reference to QuestionEntity.isAutoMarking, a String field whose getter is named
 * isAutoMarking rather than getIsAutoMarking.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityIsAutoMarkingProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "isAutoMarking",
    "isAutoMarking()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).isAutoMarking
    /**
     * Passing a Boolean or null fails the cast instead of being converted.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).isAutoMarking = value as String }
}
