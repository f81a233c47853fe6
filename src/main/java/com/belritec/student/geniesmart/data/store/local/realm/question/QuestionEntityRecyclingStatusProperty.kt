/*
 * Mutable property reference to QuestionEntity.recyclingStatus, a primitive int per its getter
 * signature.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityRecyclingStatusProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "recyclingStatus",
    "getRecyclingStatus()I",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).recyclingStatus
    /**
     * The value must be a non-null boxed Int, so null or a Long such as 1L fails the cast.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).recyclingStatus = value as Int }
}
