/*
 * Exposes QuestionAnswerEntity.studentId as a mutable property reference, casting the untyped
 * receiver to the entity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object QuestionAnswerEntityIoRealmKotlinFields4 : MutablePropertyReference1Impl(
    QuestionAnswerEntity::class.java,
    "studentId",
    "getStudentId()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionAnswerEntity).studentId

    /**
     * A receiver that is not a QuestionAnswerEntity throws ClassCastException before the value is
     * cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuestionAnswerEntity).studentId = value as String
    }
}
