/*
 * Reads and assigns QuestionEntity.predictedmarks, which is kept as a String rather than a number,
 * via a mutable property reference.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityPredictedmarksProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "predictedmarks",
    "getPredictedmarks()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).predictedmarks
    /**
     * A numeric value such as 4 fails the cast, so it must arrive already as text.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).predictedmarks = value as String }
}
