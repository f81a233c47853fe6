/*
 * Exposes QuestionAnswerEntity.answerUpdateTime as a Kotlin property reference whose signature
 * string records an Int getter.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object QuestionAnswerEntityIoRealmKotlinFields10 : MutablePropertyReference1Impl(
    QuestionAnswerEntity::class.java,
    "answerUpdateTime",
    "getAnswerUpdateTime()I",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionAnswerEntity).answerUpdateTime

    /**
     * Any Number is accepted and narrowed with toInt, so a Long of 4294967301 (2^32 + 5) is stored
     * as 5.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuestionAnswerEntity).answerUpdateTime = (value as Number).toInt()
    }
}
