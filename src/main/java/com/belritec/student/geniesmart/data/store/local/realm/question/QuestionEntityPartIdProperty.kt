/*
 * Property reference to the String field QuestionEntity.partId with a casting getter and setter.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityPartIdProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "partId",
    "getPartId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).partId
    /**
     * Null is rejected because the cast targets the non-null String type.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).partId = value as String }
}
