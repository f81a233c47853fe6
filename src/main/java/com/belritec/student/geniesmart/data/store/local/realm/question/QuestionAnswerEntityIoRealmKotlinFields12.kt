/*
 * Exposes QuestionAnswerEntity.answerTimeServer through get and set overrides on a mutable
 * property reference.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object QuestionAnswerEntityIoRealmKotlinFields12 : MutablePropertyReference1Impl(
    QuestionAnswerEntity::class.java,
    "answerTimeServer",
    "getAnswerTimeServer()J",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionAnswerEntity).answerTimeServer

    /**
     * Converting through Number lets Int, Long or Double inputs all land in the Long field; a
     * String or null fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuestionAnswerEntity).answerTimeServer = (value as Number).toLong()
    }
}
