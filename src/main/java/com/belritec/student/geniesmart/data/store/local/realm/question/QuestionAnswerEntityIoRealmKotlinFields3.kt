/*
 * Exposes QuestionAnswerEntity.worksheetId through typed get and set overrides for callers holding
 * only Any? values.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object QuestionAnswerEntityIoRealmKotlinFields3 : MutablePropertyReference1Impl(
    QuestionAnswerEntity::class.java,
    "worksheetId",
    "getWorksheetId()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionAnswerEntity).worksheetId

    /**
     * Unlike the answerUpdateTime setter, no coercion happens here; only a String passes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuestionAnswerEntity).worksheetId = value as String
    }
}
