/*
 * Provides get and set access to the String studentId field of QuestionImageAnswerEntity through a
 * mutable property reference.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object StudentIdProperty : MutablePropertyReference1Impl(QuestionImageAnswerEntity::class.java, "studentId", "getStudentId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionImageAnswerEntity).studentId
    /**
     * A null or non-String value makes the cast throw, so the field is left unchanged.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as QuestionImageAnswerEntity).studentId = value as String }
}
