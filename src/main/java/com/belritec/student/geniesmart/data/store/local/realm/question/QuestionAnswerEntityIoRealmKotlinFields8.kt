/*
 * Exposes QuestionAnswerEntity.submitStatus as a mutable property reference with a String getter
 * signature.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object QuestionAnswerEntityIoRealmKotlinFields8 : MutablePropertyReference1Impl(
    QuestionAnswerEntity::class.java,
    "submitStatus",
    "getSubmitStatus()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionAnswerEntity).submitStatus

    /**
     * Any String is stored as given; the cast enforces only the type, not which status strings are
     * allowed.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuestionAnswerEntity).submitStatus = value as String
    }
}
