/*
 * Exposes QuestionEntity.answer as a mutable property reference whose get and set cast the
 * receiver to QuestionEntity, so passing any other receiver throws ClassCastException.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityAnswerProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "answer",
    "getAnswer()Lcom/belritec/student/geniesmart/data/store/local/realm/question/QuestionAnswerEntity;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).answer
    /**
     * Null is accepted here and clears the answer.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).answer = value as QuestionAnswerEntity? }
}
