/*
 * Exposes the nullable Integer property QuestionAnswerEntity.answerId as a mutable property
 * reference.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object QuestionAnswerEntityIoRealmKotlinFields6 : MutablePropertyReference1Impl(
    QuestionAnswerEntity::class.java,
    "answerId",
    "getAnswerId()Ljava/lang/Integer;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionAnswerEntity).answerId

    /**
     * The nullable cast lets null through, but a Long such as 3L throws ClassCastException because
     * no Number conversion is done.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuestionAnswerEntity).answerId = value as Int?
    }
}
