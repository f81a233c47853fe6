/*
 * Exposes QuestionAnswerEntity.answerTimeLocal as a mutable property reference with a Long getter
 * signature.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object QuestionAnswerEntityIoRealmKotlinFields11 : MutablePropertyReference1Impl(
    QuestionAnswerEntity::class.java,
    "answerTimeLocal",
    "getAnswerTimeLocal()J",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionAnswerEntity).answerTimeLocal

    /**
     * Any Number is converted with toLong, so an Int 7 stores 7L and a Double 7.9 stores 7; null
     * fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuestionAnswerEntity).answerTimeLocal = (value as Number).toLong()
    }
}
