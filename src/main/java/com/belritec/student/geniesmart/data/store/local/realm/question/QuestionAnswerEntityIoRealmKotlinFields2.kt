/*
 * Exposes QuestionAnswerEntity.partId as a mutable property reference whose signature names a
 * String getter.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object QuestionAnswerEntityIoRealmKotlinFields2 : MutablePropertyReference1Impl(
    QuestionAnswerEntity::class.java,
    "partId",
    "getPartId()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionAnswerEntity).partId

    /**
     * The non-null String cast rejects null and any value that is not a String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuestionAnswerEntity).partId = value as String
    }
}
