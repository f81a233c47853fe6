/*
 * Mutable property reference over the nullable QuestionEntity.numOfOptions count, used through an
 * untyped receiver and value.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityNumOfOptionsProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "numOfOptions",
    "getNumOfOptions()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).numOfOptions
    /**
     * Either a boxed Int or null is allowed, and anything else throws on the cast.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).numOfOptions = value as Int? }
}
