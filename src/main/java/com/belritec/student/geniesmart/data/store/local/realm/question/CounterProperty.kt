/*
 * Exposes the counter field of QuestionImageAnswerEntity as a mutable property reference, so
 * callers can read and write it by reference rather than by direct field access.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CounterProperty : MutablePropertyReference1Impl(QuestionImageAnswerEntity::class.java, "counter", "getCounter()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionImageAnswerEntity).counter
    /**
     * The value must already be an Int: a null or any other type makes the cast throw, because no
     * conversion is attempted.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as QuestionImageAnswerEntity).counter = value as Int }
}
