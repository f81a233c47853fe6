/*
 * Property reference to the nullable QuestionEntity.correctAnswer integer, reading and writing it
 * on a QuestionEntity receiver.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityCorrectAnswerProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "correctAnswer",
    "getCorrectAnswer()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).correctAnswer
    /**
     * The value must be a boxed Int or null, so a Long such as 3L fails the cast.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).correctAnswer = value as Int? }
}
