/*
 * Mutable property reference to QuestionEntity.videoExplainer, a nullable embedded
 * VideoExplainerEntity that is read and written on a QuestionEntity receiver.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityVideoExplainerProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "videoExplainer",
    "getVideoExplainer()Lcom/belritec/student/geniesmart/data/store/local/realm/question/VideoExplainerEntity;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).videoExplainer
    /**
     * Null is allowed and clears the explainer, while a value of another type throws
     * ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).videoExplainer = value as VideoExplainerEntity? }
}
