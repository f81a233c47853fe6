/*
 * Exposes QuestionAnswerEntity.answerImages, a RealmList of strings, as a mutable property
 * reference.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The cast in set cannot check the erased element type, so a RealmList of another element type
 * still passes it.
 */
@Suppress(
    "UNCHECKED_CAST",
)
internal object QuestionAnswerEntityIoRealmKotlinFields13 : MutablePropertyReference1Impl(
    QuestionAnswerEntity::class.java,
    "answerImages",
    "getAnswerImages()Lio/realm/kotlin/types/RealmList;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as QuestionAnswerEntity).answerImages

    override fun set(receiver: Any?, value: Any?) {
        (receiver as QuestionAnswerEntity).answerImages = value as RealmList<String>
    }
}
