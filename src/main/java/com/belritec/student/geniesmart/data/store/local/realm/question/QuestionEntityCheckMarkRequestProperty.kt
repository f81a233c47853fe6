/*
 * Holds a property reference to QuestionEntity.checkMarkRequest; get returns the field, and set
 * writes it after casting both the receiver and the value.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityCheckMarkRequestProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "checkMarkRequest",
    "getCheckMarkRequest()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).checkMarkRequest
    /**
     * The cast is to a non-null String, so a null value throws instead of being stored.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).checkMarkRequest = value as String }
}
