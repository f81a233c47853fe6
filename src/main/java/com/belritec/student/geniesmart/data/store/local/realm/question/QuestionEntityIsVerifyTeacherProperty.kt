/*
 * Reads and writes QuestionEntity.isVerifyTeacher, a String-typed field whose getter keeps the is-
 * name, through a mutable property reference.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityIsVerifyTeacherProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "isVerifyTeacher",
    "isVerifyTeacher()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).isVerifyTeacher
    /**
     * The value must already be a String, so true, for example, throws.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).isVerifyTeacher = value as String }
}
