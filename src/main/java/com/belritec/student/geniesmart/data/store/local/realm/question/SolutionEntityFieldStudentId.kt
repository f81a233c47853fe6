/*
 * Exposes SolutionEntity.studentId as a mutable property reference; get and set cast the receiver
 * to SolutionEntity, and set also requires a String value.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SolutionEntityFieldStudentId : MutablePropertyReference1Impl(
    SolutionEntity::class.java,
    "studentId",
    "getStudentId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as SolutionEntity).studentId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolutionEntity).studentId = value as String
    }
}
