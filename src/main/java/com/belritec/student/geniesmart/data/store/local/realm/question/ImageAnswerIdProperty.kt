/*
 * Provides get and set access to the Int imageAnswerId field of QuestionImageAnswerEntity through
 * a property reference object.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ImageAnswerIdProperty : MutablePropertyReference1Impl(QuestionImageAnswerEntity::class.java, "imageAnswerId", "getImageAnswerId()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionImageAnswerEntity).imageAnswerId
    /**
     * Passing null or a non-Int value makes the cast throw before the field is changed.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as QuestionImageAnswerEntity).imageAnswerId = value as Int }
}
