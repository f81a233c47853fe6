/*
 * Exposes QuestionAnswerEntity.answer as a mutable property reference with a String getter
 * signature.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object QuestionAnswerEntityIoRealmKotlinFields5 : MutablePropertyReference1Impl(
    QuestionAnswerEntity::class.java,
    "answer",
    "getAnswer()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionAnswerEntity).answer

    /**
     * Null fails this non-null cast, so the answer cannot be cleared through this setter.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuestionAnswerEntity).answer = value as String
    }
}
