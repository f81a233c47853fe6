/*
 * Exposes QuestionAnswerEntity.correctStatus through get and set overrides that cast the untyped
 * receiver and value.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object QuestionAnswerEntityIoRealmKotlinFields9 : MutablePropertyReference1Impl(
    QuestionAnswerEntity::class.java,
    "correctStatus",
    "getCorrectStatus()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionAnswerEntity).correctStatus

    /**
     * Null fails the non-null String cast, so the stored status is never replaced with null here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuestionAnswerEntity).correctStatus = value as String
    }
}
