/*
 * Exposes SolutionEntity.value as a mutable property reference that reads and writes the String
 * field after casting the receiver to SolutionEntity.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SolutionEntityFieldValue : MutablePropertyReference1Impl(
    SolutionEntity::class.java,
    "value",
    "getValue()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as SolutionEntity).value

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolutionEntity).value = value as String
    }
}
