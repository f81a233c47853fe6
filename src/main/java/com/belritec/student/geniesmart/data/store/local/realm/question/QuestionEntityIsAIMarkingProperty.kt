/*
 * Gives get and set access to QuestionEntity.isAIMarking, which holds a String despite the is-
 * prefix, and its getter name keeps that prefix.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityIsAIMarkingProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "isAIMarking",
    "isAIMarking()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).isAIMarking
    /**
     * Only a non-null String is accepted.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).isAIMarking = value as String }
}
