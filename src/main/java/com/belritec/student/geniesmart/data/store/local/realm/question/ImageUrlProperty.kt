/*
 * Provides get and set access to the String imageUrl field of QuestionImageAnswerEntity through a
 * property reference object.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ImageUrlProperty : MutablePropertyReference1Impl(QuestionImageAnswerEntity::class.java, "imageUrl", "getImageUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionImageAnswerEntity).imageUrl
    /**
     * A null value fails the cast to non-null String, so the field is never set to null here.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as QuestionImageAnswerEntity).imageUrl = value as String }
}
