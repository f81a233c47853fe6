/*
 * Provides get and set access to the String partId field of QuestionImageAnswerEntity through a
 * mutable property reference.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PartIdProperty : MutablePropertyReference1Impl(QuestionImageAnswerEntity::class.java, "partId", "getPartId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionImageAnswerEntity).partId
    /**
     * A null or non-String value makes the cast throw.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as QuestionImageAnswerEntity).partId = value as String }
}
