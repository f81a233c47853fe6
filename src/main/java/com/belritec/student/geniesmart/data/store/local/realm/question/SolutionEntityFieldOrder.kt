/*
 * Exposes SolutionEntity.order as a mutable property reference that reads and writes the Int
 * field.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SolutionEntityFieldOrder : MutablePropertyReference1Impl(
    SolutionEntity::class.java,
    "order",
    "getOrder()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as SolutionEntity).order

    /**
     * Any Number is accepted and converted, so a Long 5L is stored as 5.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolutionEntity).order = (value as Number).toInt()
    }
}
