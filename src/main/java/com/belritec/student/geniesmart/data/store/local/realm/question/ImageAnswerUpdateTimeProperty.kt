/*
 * Provides get and set access to the Long imageAnswerUpdateTime field of QuestionImageAnswerEntity
 * through a mutable property reference.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * In the descriptor "getImageAnswerUpdateTime()J", J is the JVM code for long, so it stays
 * consistent with the Long cast in set.
 */
internal object ImageAnswerUpdateTimeProperty : MutablePropertyReference1Impl(QuestionImageAnswerEntity::class.java, "imageAnswerUpdateTime", "getImageAnswerUpdateTime()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionImageAnswerEntity).imageAnswerUpdateTime
    override fun set(receiver: Any?, value: Any?) { (receiver as QuestionImageAnswerEntity).imageAnswerUpdateTime = value as Long }
}
