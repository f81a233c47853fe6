/*
 * Exposes SolutionEntity.explanation as a mutable property reference: get casts the receiver and
 * returns the String, and set casts both the receiver and the value before assigning.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SolutionEntityFieldExplanation : MutablePropertyReference1Impl(
    SolutionEntity::class.java,
    "explanation",
    "getExplanation()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as SolutionEntity).explanation

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolutionEntity).explanation = value as String
    }
}
