/*
 * Mutable property reference to QuestionEntity.lastAttemptDate, which is stored as a String rather
 * than a date type.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityLastAttemptDateProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "lastAttemptDate",
    "getLastAttemptDate()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).lastAttemptDate
    /**
     * Casting to non-null String means a null date cannot be written and throws.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).lastAttemptDate = value as String }
}
