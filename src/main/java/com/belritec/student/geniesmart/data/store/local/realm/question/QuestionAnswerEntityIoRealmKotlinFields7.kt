/*
 * Exposes QuestionAnswerEntity.marked, whose getter signature returns a boxed Integer, as a
 * mutable property reference.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object QuestionAnswerEntityIoRealmKotlinFields7 : MutablePropertyReference1Impl(
    QuestionAnswerEntity::class.java,
    "marked",
    "getMarked()Ljava/lang/Integer;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionAnswerEntity).marked

    /**
     * Null clears the field; otherwise only an Int passes, so a Short or Long is rejected rather
     * than converted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuestionAnswerEntity).marked = value as Int?
    }
}
